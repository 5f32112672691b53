package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the ad SDK's rewarded video: showing it stands for a video watched to its end, or,
 * while {@link #userSkips} is set, for one the user skips, whose reward arrives as not valid.
 */
public class TTRewardVideoAd {

    public static boolean userSkips;

    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errCode, String message);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle bundle);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (listener == null) {
            return;
        }
        listener.onAdShow();
        if (userSkips) {
            listener.onSkippedVideo();
        } else {
            listener.onVideoComplete();
        }
        listener.onRewardArrived(!userSkips, 0, new Bundle());
        listener.onAdClose();
    }
}
