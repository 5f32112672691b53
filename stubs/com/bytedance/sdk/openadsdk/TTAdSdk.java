package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the entry point of the Pangle (CSJ) ad SDK, an ad service that no registry here
 * serves. init answers at once on the caller's thread: an empty app id fails, any other starts it.
 */
public class TTAdSdk {

    private static boolean started;
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (config.appId == null || config.appId.isEmpty()) {
            callback.fail(4000, "app id is empty");
            return;
        }
        started = true;
        Log.i("TTAdSdk", "started for app " + config.appId);
        callback.success();
    }

    public static boolean isInitSuccess() {
        return started;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
