/*
 * Routes one click listener class to many screens: the constructor stores a target object and a
 * kind number, and onClick switches on the kind, casts the target to the class that branch expects
 * and runs that screen's action. Most branches are one step, such as going back, saving settings,
 * hiding a toast or opening another activity, and some log an analytics event first. The longer
 * branches toggle or set up step counting, read five numbers from a debug date dialog, send
 * feedback text, build a plan options menu and store a user name. Kinds with no case of their own,
 * such as 2, 7 or 9, all fall to the name-saving branch.
 */
package unnamed;

import android.app.Activity;
import android.app.dly.DailyNewSettingActivity;
import android.app.dly.DailySettingActivity;
import android.app.dly.detail.workouts.WorkoutDataDetailActivity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.Menu;
import android.widget.EditText;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;

import com.android.utils.reminder.ReminderItem;
import com.zaldadex.adjustdifficult.ui.AdjustDiffFinishActivity;
import com.zaldadex.workout.framework.feature.me.FeedbackActivity;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.daily.DailyStepView;
import evbevex.workoutplanner.weightloss.feature.daily.MyCaloriesDetailActivity;
import evbevex.workoutplanner.weightloss.feature.daily.MyDailySettingActivity;
import evbevex.workoutplanner.weightloss.feature.daily.MyWeightRecordActivity;
import evbevex.workoutplanner.weightloss.feature.daily.StepDetailActivity;
import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuideActivity;
import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuideGeneratingActivity;
import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuidePlanActivity;
import evbevex.workoutplanner.weightloss.feature.guide.SetNameActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionActivity;
import evbevex.workoutplanner.weightloss.feature.main.MainActivity;
import evbevex.workoutplanner.weightloss.feature.workouts.SearchActivity;
import evbevex.workoutplanner.weightloss.widget.AdjustLevelToast;

import kotlin.reflect.KProperty;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import lib.tts.core.guide.EventTracker;
import shared.common.base.utils.feedback.FeedbackSender;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick and must match the class of target, because each branch casts
     * target without a check and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ClickHandler3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AdjustDiffFinishActivity adjustDiffFinishActivity = (AdjustDiffFinishActivity) obj;
                // Going through the dispatcher lets any back callbacks registered on the activity
                // handle the press before the default back behaviour.
                adjustDiffFinishActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                AdjustLevelToast adjustLevelToast = (AdjustLevelToast) obj;
                // A toast that is already hiding is left alone, so repeated taps do not call
                // hide() again.
                if (adjustLevelToast.hiding) {
                    return;
                }
                adjustLevelToast.hide();
                return;
            case 3:
                DailyFragment dailyFragment = (DailyFragment) obj;
                EventTracker.logEvent(TextCodec.decode("", ""), TextCodec.decode("", ""));
                // requireActivity throws IllegalStateException if the fragment is not attached;
                // the record screen is opened with no extras.
                AnkoInternals.internalStartActivity(dailyFragment.requireActivity(), MyWeightRecordActivity.class, new Pair[0]);
                return;
            case 4:
                DailyNewSettingActivity dailyNewSettingActivity = (DailyNewSettingActivity) obj;
                // Kinds 4, 5 and 19 each only call saveSettings on their own settings activity.
                dailyNewSettingActivity.saveSettings();
                return;
            case 5:
                DailySettingActivity dailySettingActivity = (DailySettingActivity) obj;
                dailySettingActivity.saveSettings();
                return;
            case 6:
                DailyStepView dailyStepView = (DailyStepView) obj;
                dailyStepView.getContext();
                PrefsStore prefsStore = PrefsStore.INSTANCE;
                // Until step counting has been set up once, a tap runs the first-time setup below
                // instead of any toggle.
                if (prefsStore.isStepSetupDone()) {
                    // With setup done, a paused counter is resumed whatever the view size;
                    // otherwise a small view opens the detail screen and a large view pauses
                    // counting.
                    if (prefsStore.isStepCounterPaused()) {
                        prefsStore.setStepCounterPaused(false);
                        Context context = dailyStepView.getContext();
                        // The service is started only when there is a context and it is not
                        // already running, so a tap does not start a second one; the paused check
                        // reads the flag just cleared and so passes.
                        if (context != null && !prefsStore.isStepCounterPaused() && !StepServiceHelper.isRunning(context)) {
                            StepServiceHelper.start(context);
                        }
                        dailyStepView.updateStepViews();
                        return;
                    } else if (!dailyStepView.large) {
                        EventTracker.logAction(TextCodec.decode("", ""));
                        Context context2 = dailyStepView.getContext();
                        context2.getClass();
                        ((Activity) context2).startActivityForResult(new Intent(dailyStepView.getContext(), StepDetailActivity.class), 1000);
                        return;
                    } else {
                        prefsStore.setStepCounterPaused(true);
                        // Pausing both saves the flag and stops the service, and updateStepViews
                        // then redraws the view in its paused state.
                        StepServiceHelper.stop(dailyStepView.getContext());
                        dailyStepView.updateStepViews();
                        return;
                    }
                } else {
                    // Marks setup as done first, through the delegate at index 14 of the property
                    // delegate table, so the next tap takes the toggle path above.
                    PrefsStore.stepSetupDoneDelegate.setValue(prefsStore, PrefsStore.propertyDelegates[14], Boolean.TRUE);
                    Context context3 = dailyStepView.getContext();
                    float stepLength = UserSettings.getStepLength();
                    // The service is initialised with the user's body weight and step length, and
                    // then the view asks for permission.
                    StepServiceHelper.initialize(context3, UserSettings.instance.getBodyWeight(), stepLength);
                    dailyStepView.requestPermission();
                    return;
                }
            case 8:
                DebugDateDialog dateDialog = (DebugDateDialog) obj;
                // Reads year, month, day, count and multiple in that order; a field never assigned
                // throws UninitializedPropertyAccessException naming it, while a value toIntOrNull
                // turns into null ends the click quietly and leaves the dialog open. Example: if
                // the year gives null, the month field is never read.
                EditText editText = dateDialog.etYear;
                if (editText != null) {
                    Integer year = StringUtils2.toIntOrNull(editText.getText().toString());
                    if (year != null) {
                        EditText editText2 = dateDialog.etMonth;
                        if (editText2 != null) {
                            Integer month = StringUtils2.toIntOrNull(editText2.getText().toString());
                            if (month != null) {
                                EditText editText3 = dateDialog.etDay;
                                if (editText3 != null) {
                                    Integer day = StringUtils2.toIntOrNull(editText3.getText().toString());
                                    if (day != null) {
                                        EditText editText4 = dateDialog.etCount;
                                        if (editText4 != null) {
                                            Integer count = StringUtils2.toIntOrNull(editText4.getText().toString());
                                            if (count != null) {
                                                EditText editText5 = dateDialog.etMultiple;
                                                if (editText5 != null) {
                                                    Integer multiple = StringUtils2.toIntOrNull(editText5.getText().toString());
                                                    if (multiple != null) {
                                                        DebugDateListener dateListener = dateDialog.listener;
                                                        if (dateListener != null) {
                                                            // The listener is optional; without one the five
                                                            // values are dropped but the dialog still closes.
                                                            dateListener.onDateEntered(year, month, day, count, multiple);
                                                        }
                                                        dateDialog.dismissInternal(false, false);
                                                        return;
                                                    }
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("etMultiple");
                                                throw null;
                                            }
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("etCount");
                                        throw null;
                                    }
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("etDay");
                                throw null;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("etMonth");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("etYear");
                throw null;
            case 11:
                FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                // A null getText is treated like empty text: nothing is logged or sent and the
                // screen stays open.
                Editable text = feedbackActivity.getBinding().etEdit.getText();
                if (text != null) {
                    String feedback = text.toString();
                    // The length check uses the untrimmed text; the text that is sent is read from
                    // the field again and trimmed.
                    if (feedback != null && feedback.length() > 0) {
                        EventTracker.logEvent("feedback_click_send", "");
                        Editable text2 = feedbackActivity.getBinding().etEdit.getText();
                        text2.getClass();
                        FeedbackSender.send(feedbackActivity, StringSplitter.trim(text2).toString());
                        // Finishing right after sending closes the screen, so a second tap cannot
                        // send the same text again.
                        feedbackActivity.finish();
                    }
                }
                return;
            case 17:
                // Only the row's listener is called; with none set the click does nothing.
                SelectionListener selectionListener = ((MusicSettingRow) obj).musicEditClickListener;
                if (selectionListener != null) {
                    selectionListener.openMusicSettings();
                    return;
                }
                return;
            case 18:
                MyCaloriesDetailActivity myCaloriesDetailActivity = (MyCaloriesDetailActivity) obj;
                // Opens the main activity with two extras whose values are 1 and 0; the calorie
                // screen itself is not finished.
                AnkoInternals.internalStartActivity(myCaloriesDetailActivity, MainActivity.class, new Pair[]{new Pair(TextCodec.decode("", ""), 1), new Pair(TextCodec.decode("", ""), 0)});
                return;
            case 19:
                MyDailySettingActivity myDailySettingActivity = (MyDailySettingActivity) obj;
                myDailySettingActivity.saveSettings();
                return;
            case 23:
                NewUserGuideGeneratingActivity newUserGuideGeneratingActivity = (NewUserGuideGeneratingActivity) obj;
                EventTracker.logAction(TextCodec.decode("", ""));
                // Finishing the generating screen after starting the plan screen keeps it off the
                // back stack.
                AnkoInternals.internalStartActivity(newUserGuideGeneratingActivity, NewUserGuidePlanActivity.class, new Pair[0]);
                newUserGuideGeneratingActivity.finish();
                return;
            case 25:
                PlanInstructionActivity planInstructionActivity = (PlanInstructionActivity) obj;
                // A new popup is built on every tap, anchored to the menuAnchor view of the
                // binding.
                PopupMenu debugviewmodel = new PopupMenu(planInstructionActivity, planInstructionActivity.getBinding().menuAnchor);
                Menu menuContext = debugviewmodel.getMenu();
                debugviewmodel.getMenuInflater().inflate(R.menu.menu_plan_instruction, menuContext);
                long j = planInstructionActivity.planId;
                // The reset entry is removed when the progress for this plan and level is 0.
                if (PlanProgressStore.getProgress(planInstructionActivity.level, j) == 0) {
                    menuContext.removeItem(R.id.action_reset_plan);
                }
                // Custom plans and single plans both lose the change-level entry.
                if (CollectorHandle.isCustomPlan(planInstructionActivity.planId) || CollectorHandle.isSinglePlan(planInstructionActivity.planId)) {
                    menuContext.removeItem(R.id.action_change_level);
                }
                debugviewmodel.setOnMenuItemClickListener(new PlanMenuListener(planInstructionActivity));
                // Any exception from logging or showing the popup is printed and the click ends
                // with no menu shown.
                try {
                    // Logs only when the plan's level can be adjusted and it is not a single plan.
                    if (CollectorHandle.isLevelAdjustable(planInstructionActivity.planId) && !CollectorHandle.isSinglePlan(planInstructionActivity.planId)) {
                        EventTracker.logEvent(TextCodec.decode("", ""), TextCodec.decode("", ""));
                    }
                    debugviewmodel.show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Reached by every kind without its own case, so a listener built with such a kind
                // must be given a SetNameActivity.
                SetNameActivity setNameActivity = (SetNameActivity) obj;
                String name = StringSplitter.trim(setNameActivity.getBinding().etName.getText().toString()).toString();
                // The trimmed name is checked, so a name of only spaces counts as empty and shows
                // the notice toast instead of moving on.
                if (name.length() == 0) {
                    PlanStatusHelper.Companion.showToast(setNameActivity, 2131952569, R.drawable.icon_toast_notice);
                    return;
                }
                PrefsStore prefsStore2 = PrefsStore.INSTANCE;
                prefsStore2.getClass();
                // Stores the name through the delegate at index 1 before opening the guide, then
                // finishes this screen so back does not return to it.
                PrefsStore.userNameDelegate.setValue(prefsStore2, PrefsStore.propertyDelegates[1], name);
                AnkoInternals.internalStartActivity(setNameActivity, NewUserGuideActivity.class, new Pair[0]);
                setNameActivity.finish();
                return;
        }
    }
}
