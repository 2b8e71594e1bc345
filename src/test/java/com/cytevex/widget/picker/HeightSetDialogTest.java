package com.cytevex.widget.picker;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.picker.NumberPickerView;

import lib.picker.dialog.support.HeightSetListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evbevex.workoutplanner.weightloss.R;

/** The height picker: switching to feet and inches shows the height in them, and answers in cm. */
@RunWith(RobolectricTestRunner.class)
public class HeightSetDialogTest {

    @Test
    public void feetAndInchesAreReadBackAsCm() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HeightSetDialog dialog = new HeightSetDialog(activity, 170.0, 0);
        double[] answer = new double[2];
        dialog.setListener(new HeightSetListener() {
            @Override
            public void onHeightSet(double heightCm, int unit) {
                answer[0] = heightCm;
                answer[1] = unit;
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
        NumberPickerView integer = dialog.findViewById(R.id.integerPicker);
        NumberPickerView decimal = dialog.findViewById(R.id.decimalPicker);
        assertEquals("170.0", integer.getContentByCurrValue() + decimal.getContentByCurrValue());

        ((NumberPickerView) dialog.findViewById(R.id.unitPicker)).smoothScrollToValue(0, 1, true);
        assertEquals("5 6", integer.getContentByCurrValue() + " " + decimal.getContentByCurrValue());
        ((TextView) dialog.findViewById(R.id.btnPositive)).performClick();
        assertEquals(167.6, answer[0], 0.001);
        assertEquals(3, answer[1], 0);
    }
}
