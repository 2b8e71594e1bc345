package com.cytevex.widget.picker;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.picker.NumberPickerView;

import kotlin.ranges.IntRange;

import lib.picker.core.helper.WeightSetListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evbevex.workoutplanner.weightloss.R;

/** The weight picker: the weight (held in lbs) shown in the chosen unit, and read back from the wheels. */
@RunWith(RobolectricTestRunner.class)
public class WeightSetDialogTest {

    @Test
    public void showsTheWeightInKgAndAnswersInLbs() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WeightSetDialog dialog = new WeightSetDialog(activity, 110.0, 1, new IntRange(20, 230));
        double[] answer = new double[2];
        dialog.setListener(new WeightSetListener() {
            @Override
            public void onWeightSelected(double weight, int unit) {
                answer[0] = weight;
                answer[1] = unit;
            }

            @Override
            public void onCancel() {
                answer[1] = -1;
            }
        });
        dialog.show();
        NumberPickerView integer = dialog.findViewById(R.id.integerPicker);
        NumberPickerView decimal = dialog.findViewById(R.id.decimalPicker);
        assertEquals("49.9", integer.getContentByCurrValue() + decimal.getContentByCurrValue());

        integer.setValue(integer.getValue() + 1);
        ((TextView) dialog.findViewById(R.id.btnPositive)).performClick();
        assertEquals(112.2, answer[0], 0.001);
        assertEquals(1, answer[1], 0);
    }

    @Test
    public void weightAboveTheRangeStartsAtTheTopOfTheWheel() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WeightSetDialog dialog = new WeightSetDialog(activity, 550.0, 1, new IntRange(20, 230));
        dialog.show();
        assertEquals("230", ((NumberPickerView) dialog.findViewById(R.id.integerPicker)).getContentByCurrValue());
    }
}
