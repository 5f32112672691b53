/*
 * Wraps the TTAdSdk ad SDK. Each public loader first goes through init, which starts the SDK once
 * with a channel-dependent config or reports success right away. Inside the success callback, the
 * loader builds an AdSlot, requests the ad and wires listeners. Those listeners either put
 * rendered views into a caller's container or show the ad over the activity. Native and banner ads
 * replace the container's children when they render and clear them on dislike. The reward flow
 * records a timestamp in SharedPreferences once the reward is confirmed.
 */
package com.renvonix.sdk.csj;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renvonix.sdk.R;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.List;

/**
 * All members are static and the class keeps no ad objects of its own, so each load call creates a
 * fresh TTAdNative and AdSlot.
 */
public class CSJAdManagerHolder {

    /**
     * Placement ids passed to AdSlot.setCodeId by the loaders below; the public ones are also
     * readable from other classes.
     */
    public static final String NativeExpressAd_mCodeId = "946986237";
    private static final String FullScreenVideoAd_CodeId1 = "947664039";
    /**
     * Alternate full-screen placement, used only when the channel test in loadFullScreenVideoAd
     * matches.
     */
    private static final String FullScreenVideoAd_CodeId1_HW = "948893877";
    public static final String SPLASH_mCodeId = "887608270";
    private static final String RewardVideo_mCodeId = "946986240";
    public static final int AD_TIME_OUT = 5000;

    /**
     * Placeholder app id shared by both config branches in buildConfig.
     */
    private static final String APP_ID = "YOUR_CSJ_APP_ID";


    /**
     * Every loader in this class calls this before requesting an ad and does its real work inside
     * callback.success().
     */
    public static void init(Context context, TTAdSdk.InitCallback callback) {
        doInit(context, callback);
    }

    private static void doInit(Context context, TTAdSdk.InitCallback callback) {
        // If the SDK already reports a successful init, callback.success() runs at once on the
        // caller's thread instead of initialising again; otherwise the SDK calls back when init
        // finishes.
        if (!TTAdSdk.isInitSuccess()) {                 //判断SDK是否初始化成功
            TTAdSdk.init(context, buildConfig(context), callback);
        } else {
            callback.success();
        }
    }

    private static TTAdConfig buildConfig(Context context) {
        // The test asks whether the channel name is a substring of "HUAWEI", so a channel of
        // "HUAWEI" matches while "HUAWEI_STORE" does not; the full-screen loader uses the same
        // test to pick its placement.
        if ("HUAWEI".contains(context.getString(R.string.channel_name))) {
            // Matching channels get a config whose directDownloadNetworkType call passes no
            // network types.
            return new TTAdConfig.Builder()
                    .appId(APP_ID)
                    .titleBarTheme(1)
                    .appName(context.getResources().getString(R.string.app_name))
                    .useTextureView(true) //使用TextureView控件播放视频
                    .allowShowNotify(true) //是否允许sdk展示通知栏提示
                    .titleBarTheme(1)
                    .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                    .directDownloadNetworkType()
                    .supportMultiProcess(false)//是否支持多进程，false不支持
                    .needClearTaskReset()
                    .build();
        } else {
            // Other channels get identical settings, except that directDownloadNetworkType
            // receives six network type constants.
            return new TTAdConfig.Builder()
                    .appId(APP_ID)
                    .titleBarTheme(1)
                    .appName(context.getResources().getString(R.string.app_name))
                    .useTextureView(true) //使用TextureView控件播放视频
                    .allowShowNotify(true) //是否允许sdk展示通知栏提示
                    .titleBarTheme(1)
                    .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                    .directDownloadNetworkType(4, 2, 3, 5, 6, 1)
                    .supportMultiProcess(false)//是否支持多进程，false不支持
                    .needClearTaskReset()
                    .build();
        }
    }


    /**
     * Loads one native express ad into adContainer; tvBackMsg is hidden while a rendered ad is
     * shown and made visible again when the user dismisses it through the dislike dialog.
     */
    public static void loadNativeExpressAd(AppCompatActivity appCompatActivity, FrameLayout adContainer, TextView tvBackMsg) {
        init(appCompatActivity.getApplicationContext(), new
                TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        // The native loader is created from the activity rather than the
                        // application context, and only after init has succeeded.
                        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(appCompatActivity);
                        // Requests a single ad 280 dp wide and leaves the height to the SDK.
                        AdSlot adSlot = new AdSlot.Builder()
                                .setCodeId(NativeExpressAd_mCodeId)
                                .setSupportDeepLink(true) //是否支持深度链接，是：true，否：false
                                .setAdCount(1) //请求广告数量为1到3条
                                .setAdLoadType(TTAdLoadType.LOAD) //推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                                .setExpressViewAcceptedSize(280, 0)  //当高度为0时，根据宽度按比例取高度,单位dp
                                .build();
                        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                            @Override
                            public void onError(int errCode, String message) {
                                // A failed load clears any view left from an earlier call, so no
                                // old ad stays in the container.
                                adContainer.removeAllViews();
                            }

                            @Override
                            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                                // A null or empty result ends here without touching the container
                                // or tvBackMsg.
                                if (list == null || list.size() == 0) {
                                    return;
                                }
                                TTNativeExpressAd mTTAd;
                                // With one ad the first is used; with two or three the second
                                // (index 1) is taken and the rest are never rendered.
                                if (list.size() == 1) {
                                    mTTAd = list.get(0);
                                } else {
                                    mTTAd = list.get(1);
                                }
                                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                                    @Override
                                    public void onAdClicked(View view, int type) {
                                    }

                                    @Override
                                    public void onAdShow(View view, int type) {
                                    }

                                    @Override
                                    public void onRenderFail(View view, String message, int errCode) {
                                    }

                                    @Override
                                    public void onRenderSuccess(View view, float width, float height) {
                                        // Runs after render() below completes; only then is the
                                        // fallback text hidden and the previous child replaced by
                                        // the rendered view.
                                        tvBackMsg.setVisibility(View.GONE);
                                        adContainer.removeAllViews();
                                        adContainer.addView(view);
                                    }
                                });

                                mTTAd.setDislikeCallback(appCompatActivity, new TTAdDislike.DislikeInteractionCallback() {
                                    @Override
                                    public void onSelected(int position, String value, boolean enforce) {
                                        // Dismissing the ad reverses onRenderSuccess: the text
                                        // comes back and the container is emptied.
                                        tvBackMsg.setVisibility(View.VISIBLE);
                                        adContainer.removeAllViews();

                                    }

                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onShow() {

                                    }
                                });


                                // Listeners are attached before render() so the render results
                                // reach them; on render failure the container is left unchanged.
                                mTTAd.render();
                            }
                        });
                    }

                    // Init failure is ignored here, so no ad is requested and both views keep
                    // their current state.
                    @Override
                    public void fail(int code, String msg) {

                    }
                });
    }

    /**
     * Requests a full-screen video and shows it over the activity once it is cached; if loading
     * fails, nothing is shown.
     */
    public static void loadFullScreenVideoAd(AppCompatActivity
                                                     appCompatActivity) {
        init(appCompatActivity.getApplicationContext(), new
                TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(appCompatActivity);
                        // The placement id follows the same channel substring test as buildConfig,
                        // so matching channels use the _HW id.
                        AdSlot adSlot = new AdSlot.Builder()
                                .setCodeId("HUAWEI".contains(appCompatActivity.getString(R.string.channel_name)) ? FullScreenVideoAd_CodeId1_HW : FullScreenVideoAd_CodeId1)//广告位id，最长50个字符，必填
                                .setSupportDeepLink(true) //是否支持深度链接，是：true，否：false,必填，使用深度链接能力需设置为true
                                .setOrientation(1) //必填参数，期望视频的播放方向
                                .setAdLoadType(TTAdLoadType.LOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                                .build();
                        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                            @Override
                            public void onError(int errCode, String message) {
                                // Load errors are only logged, with their code and message.
                                Log.e("xxxxxxxx", "xxxxx" + errCode + message);
                            }

                            // Left empty because showing waits for the cached overload below that
                            // receives the ad object.
                            @Override
                            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {

                            }

                            @Override
                            public void onFullScreenVideoCached() {

                            }

                            @Override
                            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                                // Shows the cached ad on the activity passed to the loader, tagged
                                // with the game-gift-bonus scene and a null custom scene name.
                                ttFullScreenVideoAd.showFullScreenVideoAd(appCompatActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                            }
                        });
                    }

                    @Override
                    public void fail(int code, String msg) {

                    }
                });
    }

    /**
     * Loads a banner for the caller's placement id that fills the screen width, rotates every 30
     * seconds and is cleared from the container on dislike.
     */
    public static void loadBannerExpressAd(AppCompatActivity appCompatActivity, FrameLayout adContainer, String bannerCodeId) {
        init(appCompatActivity.getApplicationContext(), new
                TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(appCompatActivity);
                        // The width in dp is pixels divided by density; for example, 1080 px at
                        // density 3.0 gives 360 dp, with a fixed height of 60 dp.
                        AdSlot adSlot = new AdSlot.Builder()
                                .setCodeId(bannerCodeId)
                                .setSupportDeepLink(true) //是否支持深度链接，是：true，否：false
                                .setAdCount(1) //请求广告数量为1到3条
                                .setExpressViewAcceptedSize(appCompatActivity.getResources().getDisplayMetrics().widthPixels / appCompatActivity.getResources().getDisplayMetrics().density, 60) //期望模板广告view的size
                                .setAdLoadType(TTAdLoadType.LOAD) //推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                                .build();
                        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                            @Override
                            public void onError(int errCode, String message) {
                                Log.e("xxxxxxx", "xxxxxxxx" + "banner加载失败" + errCode + message);
                            }

                            @Override
                            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                                if (list == null || list.size() == 0) {
                                    return;
                                }
                                Log.e("xxxxxxx", "xxxxxxxx" + "banner加载成功");
                                // Only the first ad is used, whereas the native loader takes the
                                // second when more than one is returned.
                                TTNativeExpressAd mTTAd = list.get(0);
                                //设置广告轮播时间
                                mTTAd.setSlideIntervalTime(30 * 1000);

                                // Most callbacks only log; onRenderSuccess is the only one that
                                // changes the UI, swapping the previous banner for the new view.
                                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                                    @Override
                                    public void onAdClicked(View view, int type) {

                                    }

                                    @Override
                                    public void onAdShow(View view, int type) {
                                        Log.e("xxxxxxx", "xxxxxxxx" + "banner广告展示");
                                    }



                                    @Override
                                    public void onRenderFail(View view, String message, int errCode) {
                                        Log.e("xxxxxxx", "xxxxxxxx" + "banner渲染失败" + message + " code:" + errCode);
                                    }

                                    @Override
                                    public void onRenderSuccess(View view, float width, float height) {
                                        Log.e("xxxxxxx", "xxxxxxxx" + "banner渲染成功");
                                        adContainer.removeAllViews();
                                        adContainer.addView(view);
                                    }
                                });

                                // Dismissal empties the container without restoring any other
                                // view.
                                mTTAd.setDislikeCallback(appCompatActivity, new TTAdDislike.DislikeInteractionCallback() {
                                    @Override
                                    public void onSelected(int position, String value, boolean enforce) {
                                        adContainer.removeAllViews();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onShow() {

                                    }
                                });


                                // render() comes after both listeners are set so its results reach
                                // them.
                                mTTAd.render();

                            }
                        });
                    }

                    // Init failure is dropped silently, as in the other container loaders.
                    @Override
                    public void fail(int code, String msg) {

                    }
                });
    }

    /**
     * Loads a reward video behind a wait dialog and plays it as soon as it is cached; a confirmed
     * reward stores the current time under RewardTime.
     */
    public static void loadRewardVideoAD(AppCompatActivity appCompatActivity) {
        init(appCompatActivity.getApplicationContext(), new
                TTAdSdk.InitCallback() {
                    @Override
                    public void success() {

                        final TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(appCompatActivity);
                        // Shown before the request is sent; the next feedback is a TipDialog,
                        // either on error or once the video is cached.
                        WaitDialog.show(appCompatActivity, "请稍候...");
                        AdSlot adSlot = new AdSlot.Builder()
                                .setCodeId(RewardVideo_mCodeId) //激励广告
                                .setAdLoadType(TTAdLoadType.LOAD)
                                .setAdCount(1)
                                .setOrientation(1) //必填参数，期望视频的播放方向
                                .build();

                        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                            @Override
                            public void onError(int errCode, String message) {
                                // Shows the SDK error code to the user in an error tip.
                                TipDialog.show(appCompatActivity, "加载错误,稍后再试" + errCode, TipDialog.TYPE.ERROR);
                            }

                            @Override
                            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {

                            }

                            @Override
                            public void onRewardVideoCached(final TTRewardVideoAd ttRewardVideoAd) {
                                // The success tip and thank-you toast appear just before playback
                                // starts.
                                TipDialog.show(appCompatActivity, "加载成功，即将显示", TipDialog.TYPE.SUCCESS);
                                Toast.makeText(appCompatActivity, "谢谢您的激励，是我们进步的动力！", Toast.LENGTH_LONG).show();

                                // The listener is set before showRewardVideoAd so that reward
                                // callbacks reach it.
                                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                                    @Override
                                    public void onAdShow() {

                                    }

                                    @Override
                                    public void onAdVideoBarClick() {

                                    }

                                    @Override
                                    public void onAdClose() {

                                    }

                                    @Override
                                    public void onVideoComplete() {

                                    }

                                    @Override
                                    public void onVideoError() {

                                    }

                                    @Override
                                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errCode, String message) {
                                        // An unverified reward returns early, leaving any earlier
                                        // RewardTime untouched.
                                        if (!rewardVerify) {
                                            return;
                                        }
                                        // The preferences file is named after the package;
                                        // commit() writes synchronously, so the timestamp is saved
                                        // before the toast appears.
                                        SharedPreferences preferences = appCompatActivity.getSharedPreferences(appCompatActivity.getPackageName(), Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = preferences.edit();
                                        editor.putLong("RewardTime", System.currentTimeMillis());
                                        editor.commit();
                                        Toast.makeText(appCompatActivity, "即可享受无广告福利！", Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onSkippedVideo() {

                                    }

                                    @Override
                                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle bundle) {
                                        // Mirrors onRewardVerify with the same key; if both fire
                                        // for one view, the second write only moves RewardTime a
                                        // few milliseconds later.
                                        if (!isRewardValid) {
                                            return;
                                        }
                                        SharedPreferences preferences = appCompatActivity.getSharedPreferences(appCompatActivity.getPackageName(), Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = preferences.edit();
                                        editor.putLong("RewardTime", System.currentTimeMillis());
                                        editor.commit();
                                        Toast.makeText(appCompatActivity, "即可享受无广告福利！", Toast.LENGTH_LONG).show();
                                    }
                                });
                                // Called from the cached callback, so playback starts as soon as
                                // the video is ready.
                                ttRewardVideoAd.showRewardVideoAd(appCompatActivity);
                            }

                            // The no-argument cached callback is left empty; showing relies on the
                            // overload that receives the ad.
                            @Override
                            public void onRewardVideoCached() {
                            }
                        });
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // An init failure reports its code through the same error tip used for
                        // load errors.
                        TipDialog.show(appCompatActivity, "加载错误,稍后再试" + code, TipDialog.TYPE.ERROR);
                    }
                });
    }
}
