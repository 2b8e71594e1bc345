/*
 * Handles two buttons on a WaterReminderPage, chosen by action. Action 0 turns on drink reminders,
 * and only while the page is active. It logs the click with the page's "extra_from" argument,
 * enables reminders in DrinkSettings and schedules the next reminder time. It then syncs the
 * activity's reminder store and opens the time picker with a ReminderSavedAction. Any other action
 * calls c() on the host activity's back-press dispatcher.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.View;

import com.zaldadex.workout.waterplan.activity.WaterPlanActivity;

public final class WaterPlanClickListener implements View.OnClickListener {
    public final int action;
    public final WaterReminderPage page;

    public WaterPlanClickListener(WaterReminderPage waterReminderPage, int i) {
        this.action = i;
        this.page = waterReminderPage;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        WaterReminderPage waterReminderPage = this.page;
        switch (i) {
            case 0:
                // Clicks on an inactive page are ignored, so nothing is logged or scheduled.
                if (waterReminderPage.isActive()) {
                    BaseBundle arguments = waterReminderPage.arguments;
                    // A page with no arguments logs the event with an empty origin.
                    String from = "";
                    if (arguments != null) {
                        from = arguments.getString("extra_from", "");
                        from.getClass();
                    }
                    AnalyticsHelper.logEvent(waterReminderPage.hostActivity, "drink_turnon_click", from);
                    // The enabled flag is set before scheduling and syncing, so both steps run
                    // with reminders already on.
                    DrinkSettings.INSTANCE.setReminderEnabled(true);
                    ReminderScheduler scheduler = ReminderScheduler.INSTANCE;
                    ComponentProvider provider = FitCallback.provider;
                    WaterPlanActivity waterPlanActivity = waterReminderPage.hostActivity;
                    waterPlanActivity.getClass();
                    // The store is only fetched and null-checked here, so a missing store fails
                    // before anything is scheduled.
                    provider.from(waterPlanActivity).reminderStore().getClass();
                    scheduler.schedule(ReminderCheckTask.nextReminderTime());
                    WaterPlanActivity waterPlanActivity2 = waterReminderPage.hostActivity;
                    waterPlanActivity2.getClass();
                    // Synced only after the new time is scheduled.
                    provider.from(waterPlanActivity2).reminderStore().sync();
                    ReminderSavedAction savedAction = new ReminderSavedAction();
                    ReminderSetupPanel panel = waterReminderPage.panel;
                    TimePickerController timePicker = panel.timePicker;
                    FragmentManagerRef fragmentManager = panel.host.fragmentManager;
                    TimeSelection selection = panel.selection;
                    timePicker.getClass();
                    // The picker opens last, with the panel's fragment manager and current
                    // selection, and hands the saved time to ReminderSavedAction.
                    timePicker.show(fragmentManager, new TimePickerCallback(timePicker, 0, fragmentManager, selection, savedAction, 0));
                }
                return;
            default:
                waterReminderPage.hostActivity.getOnBackPressedDispatcher().c();
                return;
        }
    }
}
