package unnamed;

import android.view.View;

import androidx.appcompat.widget.picker.NumberPickerView;

// Views of the picker layouts: FirstReminderPicker's hour, minute and am/pm wheels (layout_first_reminder_picker).
public final class PickerBinding {
    public final View amPicker;
    public final View hourPicker;
    public final View minutePicker;

    public PickerBinding(NumberPickerView amPicker, NumberPickerView hourPicker, NumberPickerView minutePicker) {
        this.amPicker = amPicker;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
    }
}
