package evbevex.workoutplanner.weightloss.feature.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.picker.NumberPickerView;

import com.cytevex.widget.picker.BirthdaySetDialog;
import com.cytevex.widget.picker.HeightSetDialog;
import com.cytevex.widget.picker.WeightSetDialog;
import com.zaldadex.workout.framework.widget.GenderSetDialog;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import evbevex.workoutplanner.weightloss.R;
import unnamed.MeTab;
import unnamed.UserSettings;

/**
 * The profile screen, opened from the Me tab's profile row. Its signature check stops this unsigned copy in initView,
 * after the layout is set; the tests begin behind it with the rows' taps, which open the pickers, and the pickers'
 * answers stored in the user's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MyProfileActivityTest {

    @After
    public void tearDown() {
        UserSettings.INSTANCE.getPreferences().edit().clear().commit(); // kotpref keeps its preferences for the whole run
    }
    private MyProfileActivity activity;

    @Before
    public void setUp() {
        UserSettings.INSTANCE.getPreferences().edit().clear().commit();
        Intent intent = new MeTab().tap(R.id.me_profile);
        assertEquals(MyProfileActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MyProfileActivity> controller = Robolectric.buildActivity(MyProfileActivity.class, intent);
        assertThrows(RuntimeException.class, controller::create); // the signature check stays in force
        activity = controller.get();
    }

    private <T> T tapRow(int rowId, Class<T> dialogType) {
        activity.onItemClick(rowId);
        shadowOf(Looper.getMainLooper()).idle();
        return dialogType.cast(ShadowDialog.getLatestDialog());
    }

    @Test
    public void genderPickedIsStored() {
        UserSettings.setGender(1);
        GenderSetDialog dialog = tapRow(R.id.me_profile_gender, GenderSetDialog.class);
        ((NumberPickerView) dialog.findViewById(R.id.genderPicker)).smoothScrollToValue(1, 0, true);
        dialog.findViewById(R.id.btnPositive).performClick();
        assertEquals(2, UserSettings.getGender());
    }

    @Test
    public void heightPickerOpensAt170CmAndItsAnswerIsStored() {
        HeightSetDialog dialog = tapRow(R.id.me_profile_height, HeightSetDialog.class);
        dialog.findViewById(R.id.btnPositive).performClick();
        assertEquals(170f, UserSettings.getHeight(), 0.5f);
    }

    @Test
    public void weightPickedIsStoredInLbs() {
        UserSettings.setWeight(154f);
        UserSettings.setWeightUnit(0);
        WeightSetDialog dialog = tapRow(R.id.me_profile_weight, WeightSetDialog.class);
        NumberPickerView whole = dialog.findViewById(R.id.integerPicker);
        assertEquals("154", whole.getContentByCurrValue());
        whole.smoothScrollToValue(whole.getValue(), whole.getValue() + 10, true);
        dialog.findViewById(R.id.btnPositive).performClick();
        assertEquals(164f, UserSettings.getWeight(), 0.01f);
    }

    @Test
    public void birthdayPickedIsStored() {
        BirthdaySetDialog dialog = tapRow(R.id.me_profile_birthday, BirthdaySetDialog.class);
        dialog.findViewById(R.id.btnPositive).performClick();
        assertTrue(UserSettings.getBirthday() != 0L);
    }
}
