package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the ad SDK's full-screen video: showing it only logs the slot and the scene. */
public class TTFullScreenVideoAd {

    private final AdSlot slot;

    TTFullScreenVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneTag) {
        Log.i("TTFullScreenVideoAd", "showing slot " + slot.codeId + " for scene " + scene);
    }
}
