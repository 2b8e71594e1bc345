package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.picker.ReminderPicker;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zaldadex.workout.framework.widget.WeekDaySelectLayout;

// Views that ViewBinderFactory 15 looks up.
public final class ReminderBinding implements ViewBinding {
    public final RelativeLayout root;
    public final CardView contentLayout;
    public final ReminderPicker timePicker;
    public final SwitchCompat reminderSwitch;
    public final LinearLayout headerLayout;
    public final CardView overlayTouch;
    public final WeekDaySelectLayout sampleReminderView;

    public ReminderBinding(RelativeLayout root, CardView contentLayout, ReminderPicker timePicker, SwitchCompat reminderSwitch, LinearLayout headerLayout, CardView overlayTouch, WeekDaySelectLayout sampleReminderView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.timePicker = timePicker;
        this.reminderSwitch = reminderSwitch;
        this.headerLayout = headerLayout;
        this.overlayTouch = overlayTouch;
        this.sampleReminderView = sampleReminderView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
