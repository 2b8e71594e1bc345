package evbevex.workoutplanner.weightloss.feature.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import evbevex.workoutplanner.weightloss.R;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private static final String URL = "file:///android_asset/help.html";

    /** With a URL the page loads under the "how to fix" title, the ad slot is removed; without one the screen closes. */
    @Test
    public void opensTheGivenPageAndClosesWithoutOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("bundle_key_url", URL);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(URL, shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.how_to_fix_issue),
                activity.getSupportActionBar().getTitle().toString());
        assertNull(activity.findViewById(R.id.ad_layout));

        WebViewActivity empty = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)).setup().get();
        assertTrue(empty.isFinishing());
    }
}
