/*
 * Checks the two legal texts and the agreement span of ShowUserDialog. Both texts must name the
 * app in 《》 followed by the ad SDK version. Each of the two red links in the span must open
 * ProblemActivity with the show_type that makes it show the matching text.
 */
package com.renvonix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qq.e.comm.managers.status.SDKStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowUserDialogTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity and its
     * own record of started intents.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void textsCarryAppNameAndSdkVersion() {
        // With the stub SDKStatus this is the app name in 《》 directly followed by "stub-1.0".
        String named = "《" + activity.getString(R.string.app_name) + "》" + SDKStatus.getIntegrationSDKVersion();
        assertTrue(ShowUserDialog.getUserXY(activity).contains(named));
        assertTrue(ShowUserDialog.getYinSiXY(activity).startsWith("《" + activity.getString(R.string.app_name) + "》隐私保护指引"));
        assertTrue(ShowUserDialog.getYinSiXY(activity).contains(named));
    }

    @Test
    public void eachRedLinkOpensProblemActivityWithItsText() {
        SpannableString agreement = ShowUserDialog.getClickableSpan(activity);
        // Offsets 48 to 54 hold the six characters of 《用户协议》, and the privacy link starts one
        // character later, at 55.
        assertLink(agreement, 48, 54, "《用户协议》", 2, ShowUserDialog.getUserXY(activity));
        assertLink(agreement, 55, 61, "《隐私政策》", 1, ShowUserDialog.getYinSiXY(activity));
        // The single character between the two links, at 54, must not be clickable.
        assertEquals(0, agreement.getSpans(54, 55, ClickableSpan.class).length);
    }

    private void assertLink(SpannableString agreement, int start, int end, String name, int showType, String text) {
        assertEquals(name, agreement.subSequence(start, end).toString());
        // Exactly one link may touch the range, and it must start and end on the range's own
        // bounds rather than merely overlap it.
        ClickableSpan[] links = agreement.getSpans(start, end, ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals(start, agreement.getSpanStart(links[0]));
        assertEquals(end, agreement.getSpanEnd(links[0]));
        ForegroundColorSpan[] colours = agreement.getSpans(start, end, ForegroundColorSpan.class);
        // Only the first colour span found in the range is checked; if there is none, the index
        // throws.
        assertEquals(Color.RED, colours[0].getForegroundColor());

        // onClick needs a view, and a throwaway TextView is enough because only the started intent
        // is inspected.
        links[0].onClick(new TextView(activity));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProblemActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(showType, started.getIntExtra("show_type", 0));
        ProblemActivity screen = Robolectric.buildActivity(ProblemActivity.class, started).setup().get();
        assertEquals(text, ((TextView) screen.findViewById(R.id.problem_text)).getText().toString());
    }
}
