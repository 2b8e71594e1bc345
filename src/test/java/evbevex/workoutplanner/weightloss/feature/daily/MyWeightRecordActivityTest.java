package evbevex.workoutplanner.weightloss.feature.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.dly.detail.weight.WeightRecordActivity;
import android.os.Looper;
import android.view.View;

import com.cytevex.widget.picker.HeightSetDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import evbevex.workoutplanner.weightloss.R;
import unnamed.UserSettings;

/**
 * The weight screen: without a height, "calculate BMI" asks for one; the height picked is stored and gives the BMI of
 * the stored weight (lbs). The screen's signature check stops a run in initContent, so the test begins behind it,
 * with the screen's layout in place.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWeightRecordActivityTest {

    @Before
    public void setUp() {
        UserSettings.INSTANCE.getPreferences().edit().clear().commit(); // kotpref keeps its first preferences for the run
        UserSettings.setWeight(154f);
    }

    @Test
    public void heightPickedForTheBmiIsStoredAndGivesTheBmi() {
        MyWeightRecordActivity activity = Robolectric.buildActivity(MyWeightRecordActivity.class).get();
        activity.setContentView(R.layout.activity_weight_record);
        activity.updateWeightButtons();
        activity.updateBmiView();
        assertEquals(0f, activity.getBinding().bmiView.bmiValue, 0f);
        assertEquals(View.INVISIBLE, activity.getBinding().editHeightButton.getVisibility());

        activity.getBinding().setHeightButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HeightSetDialog dialog = (HeightSetDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnPositive).performClick(); // the picker opens at 170 cm
        shadowOf(Looper.getMainLooper()).idle();

        float height = UserSettings.getHeight();
        assertTrue(height > 0f);
        double kg = 154 * 0.45359237;
        assertEquals((float) (kg / (height / 100.0 * height / 100.0)), activity.getBinding().bmiView.bmiValue, 0.05f);
        assertEquals(View.VISIBLE, activity.getBinding().editHeightButton.getVisibility());
        assertEquals(View.GONE, activity.getBinding().setHeightButton.getVisibility());
    }

    @Test
    public void theOtherWeightScreenStartsWithItsChart() {
        WeightRecordActivity activity = Robolectric.buildActivity(WeightRecordActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnCalBmi).getVisibility()); // no height yet
    }
}
