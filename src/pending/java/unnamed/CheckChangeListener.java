/*
 * Routes compound-button check changes by kind to one of four handlers. Kind 0 flips the drink
 * reminder mode and reschedules reminders. Kind 1 records a daily-setting child switch, recomputes
 * its group's state, reorders the groups and syncs the settings activity's drink switch. Kind 2
 * delegates to SettingSwitchBinder, and any other kind marks a dialog choice as selected.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import evbevex.workoutplanner.weightloss.feature.daily.DailyDrinkView;
import evbevex.workoutplanner.weightloss.feature.daily.MyDailySettingActivity;
import evbevex.workoutplanner.weightloss.feature.daily.MyDailySettingChildItemAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * first and second are cast according to kind, so their runtime types must match the kind
     * passed to the constructor.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CheckChangeListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.kind;
        Object obj = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                ModeRef modeRef = (ModeRef) first;
                DailyDrinkView dailyDrinkView = (DailyDrinkView) obj;
                // Only changes made while the button is pressed count; a programmatic setChecked
                // leaves the mode untouched.
                if (compoundButton.isPressed()) {
                    // The mode flips from 0 to 2 and from anything else to 0; it is persisted,
                    // then reminders are rescheduled.
                    int mode = modeRef.value == 0 ? 2 : 0;
                    modeRef.value = mode;
                    DrinkSettings.INSTANCE.setReminderMode(mode);
                    FitCallbackFactory factory = FitCallback.factory;
                    Context context = dailyDrinkView.getContext();
                    factory.with(context).reminderManager().reschedule();
                    return;
                }
                return;
            case 1:
                MyDailySettingChildItemAdapter childItemAdapter = (MyDailySettingChildItemAdapter) first;
                // second is the Integer key of the toggled child; the child adapter records its
                // state before the group adapter does.
                childItemAdapter.switchStates.put(((Integer) obj).intValue(), isChecked);

                DailySettingGroupAdapter toggleListener = childItemAdapter.toggleListener;
                int previousItemType = childItemAdapter.itemType;
                int targetKey = ((Integer) obj).intValue();

                List<Integer> itemMarks = toggleListener.itemTypes;
                HashMap<Integer, Boolean> switchStates = toggleListener.checkedStates;

                switch (targetKey) {
                    // Toggling key 4 or 5 sets its AppConfig flag to true in both directions,
                    // since isChecked is not read here.
                    case 4: {
                        AppConfig config = AppConfig.INSTANCE;
                        AppConfig.toggledTypeFour.setValue(config, AppConfig.properties[14], true);
                        break;
                    }
                    case 5: {
                        AppConfig config = AppConfig.INSTANCE;
                        AppConfig.toggledTypeFive.setValue(config, AppConfig.properties[15], true);
                        break;
                    }
                }

                switchStates.put(targetKey, isChecked);

                List<Integer> groupKeys;
                // Item type 11 is a combined group that counts as on when key 4 or key 5 is on;
                // every other type is judged by its own entry.
                if (previousItemType == 11) {
                    Integer[] keys = {4, 5};
                    groupKeys = CollectionUtils2.arrayListOf(keys);
                } else {
                    Integer[] keys = {previousItemType};
                    groupKeys = CollectionUtils2.arrayListOf(keys);
                }

                // For example, type 11 with key 4 just turned off and key 5 still on gives true;
                // with both off it gives false.
                boolean groupState = false;
                for (int groupKey : groupKeys) {
                    Boolean groupSwitch = switchStates.get(groupKey);
                    if (CollectionUtils2.areEqual(groupSwitch, true)) {
                        groupState = true;
                    }
                }

                Boolean currentGroupState = switchStates.get(previousItemType);
                // The group is only moved, and the list only refreshed, when its stored state
                // differs from the computed one. itemType must already be present in itemMarks for
                // the remove to work.
                if (!CollectionUtils2.areEqual(currentGroupState, groupState)) {
                    switchStates.put(previousItemType, groupState);
                    // Enabled groups move to the top of the list, disabled ones to the bottom.
                    if (groupState) {
                        itemMarks.remove(itemMarks.indexOf(Integer.valueOf(previousItemType)));
                        itemMarks.add(0, Integer.valueOf(previousItemType));
                    } else {
                        itemMarks.remove(itemMarks.indexOf(Integer.valueOf(previousItemType)));
                        itemMarks.add(Integer.valueOf(previousItemType));
                    }

                    toggleListener.notifyDataSetChanged();
                }

                DailySettingListener mainSwitchListener = toggleListener.listener;
                if (mainSwitchListener != null) {
                    MyDailySettingActivity activity = (MyDailySettingActivity) mainSwitchListener;
                    int key = 5;
                    // For key 5, the activity's drink switch mirrors the card state. A missing
                    // entry counts as off, which unchecks the switch, sets mode 0, makes it
                    // unclickable and dims it to 30% alpha.
                    if (targetKey == key) {
                        Map cardStates = activity.getCardStates();
                        Boolean enabled = (Boolean) cardStates.get(key);
                        boolean isEnabled = false;
                        if (enabled != null) {
                            isEnabled = enabled.booleanValue();
                        }
                        ((SwitchCompat) activity.getBinding().drinkSwitch.switchView).setChecked(isEnabled);

                        int _mode = isEnabled ? 2 : 0;
                        activity.selectedMode = _mode;

                        ((SwitchCompat) activity.getBinding().drinkSwitch.switchView).setClickable(isEnabled);

                        float alpha = isEnabled ? 1F : 0.3F;
                        ((SwitchCompat) activity.getBinding().drinkSwitch.switchView).setAlpha(alpha);
                    }

                    // The save button is refreshed after every child toggle while a listener is
                    // set, not only for key 5.
                    activity.updateSaveButton();
                }

                break;
            case 2:
                SettingSwitchBinder.onSwitchChanged((SettingSwitchBinder) first, (SwitchCompat) obj, compoundButton, isChecked);
                return;
            default:
                ChoiceDialog choiceDialog = (ChoiceDialog) first;
                Choice choice = (Choice) obj;
                // Unchecking does nothing, so the last checked choice stays selected and the
                // confirm button stays enabled.
                if (isChecked) {
                    choiceDialog.selectedChoice = choice;
                    choiceDialog.confirmButton.setEnabled(true);
                    return;
                }
                return;
        }
    }
}
