/*
 * Answers each load at once on the caller's thread with ads made in place, unlike the SDK, which
 * fetches over the network and calls back later.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's loader: no ad is fetched; each load answers at once on the caller's
 * thread, with an error for a slot that has no code id, and otherwise with stand-in ads.
 */
public class TTAdNative {

    private static final int NO_CODE_ID = 40001;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeExpressAdListener {
        void onError(int errCode, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int errCode, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int errCode, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (hasNoCodeId(slot)) {
            listener.onError(NO_CODE_ID, "no code id");
            return;
        }
        List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < slot.adCount; i++) {
            ads.add(new TTNativeExpressAd(context, slot));
        }
        listener.onNativeExpressAdLoad(ads);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (hasNoCodeId(slot)) {
            listener.onError(NO_CODE_ID, "no code id");
            return;
        }
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot);
        listener.onFullScreenVideoAdLoad(ad);
        listener.onFullScreenVideoCached(ad);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (hasNoCodeId(slot)) {
            listener.onError(NO_CODE_ID, "no code id");
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd();
        // Load and cached callbacks fire back to back here, whereas the SDK reports cached only
        // after the video has downloaded.
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached(ad);
    }

    private static boolean hasNoCodeId(AdSlot slot) {
        return slot.codeId == null || slot.codeId.isEmpty();
    }
}
