/*
 * Checks how CSJAdManagerHolder reacts to the stub ad SDK, which answers every load at once on the
 * test thread. Native and banner views must land in the given container and leave on a click,
 * which the stub treats as the close button. An empty code id must leave the container as it was.
 * The video and reward paths are read back from the log, the toast and the RewardTime preference.
 * A second init must answer without starting the SDK again.
 */
package com.renvonix.sdk.csj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CSJAdManagerHolderTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Each test instance gets its own container, so child counts start at zero in every test.
     */
    private final FrameLayout container = new FrameLayout(activity);

    @Test
    public void nativeAdHidesFallbackUntilDisliked() {
        TextView fallback = new TextView(activity);
        CSJAdManagerHolder.loadNativeExpressAd(activity, container, fallback);
        assertEquals(1, container.getChildCount());
        assertEquals(View.GONE, fallback.getVisibility());

        // A click on the stub view reports a dislike selection, after which the ad must be removed
        // and the fallback shown again.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        assertEquals(View.VISIBLE, fallback.getVisibility());
    }

    @Test
    public void bannerFillsContainerAndEmptyCodeIdLeavesIt() {
        CSJAdManagerHolder.loadBannerExpressAd(activity, container, "945000001");
        assertEquals(1, container.getChildCount());
        View banner = container.getChildAt(0);

        // The stub loader reports an error for an empty code id, so the banner from the first load
        // must remain the only child.
        CSJAdManagerHolder.loadBannerExpressAd(activity, container, "");
        assertSame(banner, container.getChildAt(0));
        assertEquals(1, container.getChildCount());

        banner.performClick();
        assertEquals(0, container.getChildCount());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void bannerOnDenseScreenIsNoWiderThanScreen() {
        CSJAdManagerHolder.loadBannerExpressAd(activity, container, "945000001");
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels,
                container.getChildAt(0).getLayoutParams().width);
    }

    @Test
    public void fullScreenVideoShownForGiftBonusOnChannelSlot() {
        CSJAdManagerHolder.loadFullScreenVideoAd(activity);
        assertEquals("showing slot 947664039 for scene GAME_GIFT_BONUS",
                ShadowLog.getLogsForTag("TTFullScreenVideoAd").get(0).msg);
    }

    @Test
    public void rewardSavesRewardTime() {
        // The saved value must fall between clock readings taken around the call, so it is a
        // millisecond time taken during the reward.
        long before = System.currentTimeMillis();
        CSJAdManagerHolder.loadRewardVideoAD(activity);
        long saved = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getLong("RewardTime", 0);
        assertTrue(saved >= before && saved <= System.currentTimeMillis());
        assertEquals("即可享受无广告福利！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void skippedRewardSavesNothing() {
        // userSkips is static on the stub and shared by all tests, so it is reset in finally even
        // if the load throws.
        TTRewardVideoAd.userSkips = true;
        try {
            CSJAdManagerHolder.loadRewardVideoAD(activity);
        } finally {
            TTRewardVideoAd.userSkips = false;
        }
        // A skip makes the stub send onRewardArrived with isRewardValid false, and then nothing
        // may be saved.
        assertFalse(activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).contains("RewardTime"));
        assertEquals("谢谢您的激励，是我们进步的动力！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondInitAnswersAtOnceWithoutStartingAgain() {
        List<String> answers = new ArrayList<>();
        TTAdSdk.InitCallback callback = new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                answers.add("success");
            }

            @Override
            public void fail(int code, String msg) {
                answers.add("fail " + code);
            }
        };
        CSJAdManagerHolder.init(activity, callback);
        // Each start of the stub SDK logs one line under TTAdSdk, so an unchanged count after the
        // second call shows that init did not start it again.
        int starts = ShadowLog.getLogsForTag("TTAdSdk").size();
        CSJAdManagerHolder.init(activity, callback);
        // The second call must still answer success on the same callback.
        assertEquals(List.of("success", "success"), answers);
        assertTrue(TTAdSdk.isInitSuccess());
        assertEquals(starts, ShadowLog.getLogsForTag("TTAdSdk").size());
    }
}
