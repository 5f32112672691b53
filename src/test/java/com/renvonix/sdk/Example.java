/*
 * Runs each ShowUserDialog and CSJAdManagerHolder helper once against a Robolectric activity and
 * prints what came back, asserting nothing. Each agreement link is clicked, and the intent it
 * starts is handed to a real ProblemActivity whose shown text is printed. The ad helpers run
 * against the stub ad SDK, so the printed counts, log line and saved time come from those stubs.
 */
package com.renvonix.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvonix.sdk.csj.CSJAdManagerHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The example: an app's screen that calls each helper once and prints what came back. Run it with
 * mvn test -Dtest=Example -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        // setup() takes the activity through create, start, resume and visible, giving a context
        // that can start activities and open its SharedPreferences.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        System.out.println("getUserXY: " + firstLine(ShowUserDialog.getUserXY(activity)));
        System.out.println("getYinSiXY: " + firstLine(ShowUserDialog.getYinSiXY(activity)));

        SpannableString agreement = ShowUserDialog.getClickableSpan(activity);
        System.out.println("getClickableSpan: " + agreement);
        // Robolectric records a started intent instead of launching it, so after each click
        // getNextStartedActivity returns that intent and the screen is then built from it by hand.
        for (ClickableSpan link : agreement.getSpans(0, agreement.length(), ClickableSpan.class)) {
            link.onClick(new TextView(activity));
            Intent started = shadowOf(activity).getNextStartedActivity();
            ProblemActivity screen = Robolectric.buildActivity(ProblemActivity.class, started).setup().get();
            TextView text = screen.findViewById(R.id.problem_text);
            System.out.println("link " + agreement.subSequence(agreement.getSpanStart(link), agreement.getSpanEnd(link))
                    + " started " + started.getComponent().getShortClassName() + " with show_type "
                    + started.getIntExtra("show_type", 0) + ", showing: " + firstLine(text.getText().toString()));
        }

        FrameLayout nativeContainer = new FrameLayout(activity);
        TextView fallback = new TextView(activity);
        // The stub loaders answer on the calling thread, which is why the container and the
        // fallback are read straight after the call.
        CSJAdManagerHolder.loadNativeExpressAd(activity, nativeContainer, fallback);
        System.out.println("native ad: " + nativeContainer.getChildCount() + " view(s) in the container, fallback "
                + (fallback.getVisibility() == View.VISIBLE ? "visible" : "hidden"));

        FrameLayout bannerContainer = new FrameLayout(activity);
        CSJAdManagerHolder.loadBannerExpressAd(activity, bannerContainer, "945000001");
        System.out.println("banner: " + bannerContainer.getChildCount() + " view(s) in the container");

        CSJAdManagerHolder.loadFullScreenVideoAd(activity);
        // get(0) throws if nothing was logged under that tag.
        System.out.println("full-screen video: " + ShadowLog.getLogsForTag("TTFullScreenVideoAd").get(0).msg);
        CSJAdManagerHolder.loadRewardVideoAD(activity);
        // The preferences file is named after the package; 0 is printed when no RewardTime was
        // saved.
        System.out.println("RewardTime saved: " + activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getLong("RewardTime", 0));
    }

    private static String firstLine(String text) {
        // A limit of 2 splits at the first newline only, so text without a newline comes back
        // whole.
        return text.split("\n", 2)[0];
    }
}
