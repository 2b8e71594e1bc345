package com.zaldadex.workout.framework.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.picker.NumberPickerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evbevex.workoutplanner.weightloss.R;

/** The gender picker: shows the given gender, answers the picked one on save, and only a cancel otherwise. */
@RunWith(RobolectricTestRunner.class)
public class GenderSetDialogTest {
    private final List<String> answers = new ArrayList<>();

    private GenderSetDialog open(int gender) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GenderSetDialog dialog = new GenderSetDialog(activity, gender);
        dialog.setListener(new GenderSetDialog.GenderSelectListener() {
            @Override
            public void onGenderSelected(int picked, String name) {
                answers.add(picked + " " + name);
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }
        });
        dialog.show();
        return dialog;
    }

    @Test
    public void savesThePickedGender() {
        GenderSetDialog dialog = open(1);
        NumberPickerView picker = dialog.findViewById(R.id.genderPicker);
        assertEquals("Male", picker.getContentByCurrValue());
        picker.smoothScrollToValue(1, 0, true);
        ((TextView) dialog.findViewById(R.id.btnPositive)).performClick();
        assertEquals(List.of("2 Female"), answers);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void savedUnmovedAnswersTheShownGenderWithItsName() {
        GenderSetDialog dialog = open(2);
        ((TextView) dialog.findViewById(R.id.btnPositive)).performClick();
        assertEquals(List.of("2 Female"), answers);
    }

    @Test
    public void cancelAnswersNoGender() {
        GenderSetDialog dialog = open(2);
        NumberPickerView picker = dialog.findViewById(R.id.genderPicker);
        assertEquals("Female", picker.getContentByCurrValue());
        picker.smoothScrollToValue(0, 1, true);
        ((TextView) dialog.findViewById(R.id.btnNegative)).performClick();
        assertEquals(List.of("cancel"), answers);
    }
}
