package com.zj.lib.tts.ui.notts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.speech.lib.tts.TTSPreferences;

import evbevex.workoutplanner.weightloss.R;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class TTSNotFoundActivityTest {

    private static Fragment shown(TTSNotFoundActivity activity) {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.ly_fragment);
    }

    private static void click(TTSNotFoundActivity activity, int id) {
        shown(activity).requireView().findViewById(id).performClick();
    }

    @Test
    public void guideWalksFromNoEngineThroughEngineAndVoiceDataToTheEnd() {
        ActivityController<TTSNotFoundActivity> controller = Robolectric.buildActivity(TTSNotFoundActivity.class).setup();
        TTSNotFoundActivity activity = controller.get();
        assertTrue(shown(activity) instanceof TTSNotFoundStep1Fragment);

        // Download: the store opens and the guide waits for the engine.
        click(activity, R.id.tv_btn_download);
        assertEquals("com.android.vending", shadowOf(activity).getNextStartedActivity().getPackage());
        assertTrue(shown(activity) instanceof TTSNotFoundStep1WaitingFragment);

        // The engine gets installed; back on the screen, the guide sees it.
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        ComponentName engine = new ComponentName("com.google.android.tts", "com.google.android.tts.Service");
        packageManager.addServiceIfNotPresent(engine);
        packageManager.addIntentFilterForService(engine, new IntentFilter(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE));
        controller.pause().resume();
        assertTrue(shown(activity) instanceof TTSNotFoundStep1CompleteFragment);
        assertEquals(activity.getString(R.string.step_x, "1/2"),
                ((TextView) shown(activity).requireView().findViewById(R.id.tv_step)).getText().toString());

        click(activity, R.id.tv_btn_next);
        assertTrue(shown(activity) instanceof TTSNotFoundStep2Fragment);
        click(activity, R.id.tv_btn_next);
        assertEquals("android.speech.tts.engine.INSTALL_TTS_DATA", shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(shown(activity) instanceof TTSNotFoundStep2WaitingFragment);

        // The voice data for the device's language arrives: the engine answers and the guide ends.
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(shown(activity) instanceof TTSNotFoundStep2CompleteFragment);

        click(activity, R.id.tv_finish);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondShowMarksTheGuideIgnoredAndCloseSlidesOut() {
        Robolectric.buildActivity(TTSNotFoundActivity.class).setup();
        assertEquals(1, TTSPreferences.INSTANCE.getPreferences().getInt("nt_tts_guide_show_count", 0));
        assertFalse(TTSPreferences.INSTANCE.getPreferences().getBoolean("ignore_no_tts_guide", false));

        TTSNotFoundActivity activity = Robolectric.buildActivity(TTSNotFoundActivity.class).setup().get();
        assertTrue(TTSPreferences.INSTANCE.getPreferences().getBoolean("ignore_no_tts_guide", false));

        activity.findViewById(R.id.iv_close).performClick();
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }
}
