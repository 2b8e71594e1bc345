package evbevex.workoutplanner.weightloss.feature.guide;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.picker.NumberPickerView;

import evbevex.workoutplanner.weightloss.R;

import kotlin.ranges.IntRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The guide's weight pickers: the given weight (lbs) shown in kg, or the default 50 lbs when bit 2 of the mask says so. */
@RunWith(RobolectricTestRunner.class)
public class GuideWeightDialogTest {
    @Test
    public void weightPickersShowTheGivenOrTheDefaultWeight() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        IdealWeightDialog ideal = new IdealWeightDialog(activity, 110.0, 1, new IntRange(20, 230), 0);
        ideal.show();
        assertEquals("49.9", ((NumberPickerView) ideal.findViewById(R.id.integerPicker)).getContentByCurrValue()
                + ((NumberPickerView) ideal.findViewById(R.id.decimalPicker)).getContentByCurrValue());

        CurrentWeightDialog current = new CurrentWeightDialog(activity, 110.0, 1, new IntRange(20, 230), 2);
        current.show();
        assertEquals("22.7", ((NumberPickerView) current.findViewById(R.id.integerPicker)).getContentByCurrValue()
                + ((NumberPickerView) current.findViewById(R.id.decimalPicker)).getContentByCurrValue());
    }
}
