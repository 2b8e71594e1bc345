package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.picker.NumberPickerView;

import com.airbnb.lottie.LottieAnimationView;

// Views of the picker layouts: FirstReminderPicker's hour, minute and am/pm wheels (layout_first_reminder_picker);
// DrinkWaterAnimView's progress text, water wave and water level (layout_drink_water_anim).
public final class PickerBinding {
    public final View amPicker;
    public final View hourPicker;
    public final View minutePicker;
    public final View tvProgress;
    public final View waterWaveLoading;
    public final View wtLevel;

    public PickerBinding(NumberPickerView amPicker, NumberPickerView hourPicker, NumberPickerView minutePicker) {
        this.amPicker = amPicker;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.tvProgress = null;
        this.waterWaveLoading = null;
        this.wtLevel = null;
    }

    public PickerBinding(TextView tvProgress, LottieAnimationView waterWaveLoading, View wtLevel) {
        this.amPicker = null;
        this.hourPicker = null;
        this.minutePicker = null;
        this.tvProgress = tvProgress;
        this.waterWaveLoading = waterWaveLoading;
        this.wtLevel = wtLevel;
    }
}
