package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's express (native or banner) ad: render() makes a plain placeholder
 * view of the slot's accepted size in dp that names its slot; a click on it stands for the ad's
 * close button.
 */
public class TTNativeExpressAd {

    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int errCode);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    /** The stand-in does not rotate banners. */
    public void setSlideIntervalTime(int intervalMillis) {
    }

    public void render() {
        TextView view = new TextView(context);
        view.setText("Ad " + slot.codeId + " (tap to close)");
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        float density = context.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams(Math.round(slot.width * density),
                slot.height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : Math.round(slot.height * density)));
        view.setOnClickListener(v -> {
            if (dislikeCallback != null) {
                dislikeCallback.onSelected(0, "close", false);
            }
        });
        if (interactionListener != null) {
            interactionListener.onRenderSuccess(view, slot.width, slot.height);
        }
    }
}
