package unnamed;

import android.widget.CompoundButton;

import evbevex.workoutplanner.weightloss.feature.daily.DailyDrinkView;

/** The water card's reminder switch: stores it (WaterPrefs notification flag and reminders) and starts or stops them. */
public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final IntHolder flag;
    public final DailyDrinkView view;

    public NotificationSwitchListener(int kind, IntHolder flag, DailyDrinkView view) {
        this.kind = kind;
        this.flag = flag;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        flag.value = checked ? 1 : 0;
        WaterPrefs prefs = WaterPrefs.INSTANCE;
        prefs.setNotificationFlag(flag.value);
        prefs.setReminderEnabled(checked);
        WaterManager.getInstance(view.getContext()).reminder.start();
    }
}
