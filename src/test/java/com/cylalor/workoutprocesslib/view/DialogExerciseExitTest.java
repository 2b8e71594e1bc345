package com.cylalor.workoutprocesslib.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import evbevex.workoutplanner.weightloss.R;

@RunWith(RobolectricTestRunner.class)
public class DialogExerciseExitTest {

    // Quitting a workout asks first: quit and snooze go to the screen, continue closes the dialog.
    @Test
    public void asksBeforeQuittingAndContinues() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        List<String> calls = new ArrayList<>();
        DialogExerciseExit dialog = new DialogExerciseExit();
        dialog.listener = new DialogExerciseExit.ExitListener() {
            @Override public void onExit(boolean continueExercise) { calls.add("exit " + continueExercise); }
            @Override public void onSnooze() { calls.add("snooze"); }
            @Override public void onQuit() { calls.add("quit"); }
            @Override public void dismiss() { calls.add("dismissed"); }
        };
        dialog.show(activity.getSupportFragmentManager(), "exit");
        ShadowLooper.idleMainLooper();

        assertNotNull(dialog.getView().findViewById(R.id.tv_tip));
        dialog.getView().findViewById(R.id.btn_quit).performClick();
        dialog.getView().findViewById(R.id.btn_snooze).performClick();
        dialog.getView().findViewById(R.id.btn_continue).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("quit", "snooze", "exit false", "dismissed"), calls);
        assertFalse(dialog.isAdded());
    }
}
