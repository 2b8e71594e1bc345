/*
 * Wraps one of three actions on a PlanInstructionActivity as a Function0, chosen by kind. Kind 0
 * starts the feedback flow for the activity's plan. Kind 1 finishes the current day and shows a
 * congratulations toast. Any other value reloads the plan level through the activity's view model.
 * Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.res.Configuration;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionActivity;

import java.util.LinkedHashMap;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlanInstructionTask implements Function0 {
    public final int kind;
    public final PlanInstructionActivity activity;

    public PlanInstructionTask(PlanInstructionActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        boolean initScreens;
        Configuration configuration;
        switch (kind) {
            case 0: {
                PlanInstructionActivity host = this.activity;
                AppUtils.launchFeedbackIfReady(host, host.planId, new PlanInstructionAction(host, 1));
                return Unit.INSTANCE;
            }
            case 1: {
                PlanInstructionActivity host = this.activity;
                KProperty[] kPropertyArr = PlanInstructionActivity.bindingProperties;
                // Runs outside the try block, so only toast failures are swallowed; an exception
                // here propagates to the caller.
                host.finishCurrentDay();
                String string = host.getString(R.string.congratulations);
                try {
                    configuration = host.getResources().getConfiguration();
                    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so the flag is true
                    // only in landscape and false when the configuration is missing.
                    initScreens = configuration == null || configuration.orientation != 2 ? false : true;
                    LinkedHashMap linkedHashMap = AdCache.entries;
                    AdDialogBuilder.buildToast(new ToastConfigurator(initScreens, string, host, R.drawable.icon_toast_success), host).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            default: {
                PlanInstructionActivity host = this.activity;
                KProperty[] kPropertyArr = PlanInstructionActivity.bindingProperties;
                PlanInstructionViewModel planInstructionViewModel = (PlanInstructionViewModel) host.getViewModel();
                long planId = host.planId;
                // Level and plan id are merged into one key by CollectorHandle.combineIds, and the
                // raw level is passed alongside it to LoadPlanLevelJob.
                long levelKey = CollectorHandle.combineIds(host.level, planId);
                int level = host.level;
                CoroutineBuilders.launch(CollectorHandle.viewModelScope(planInstructionViewModel), null, new LoadPlanLevelJob(levelKey, level, null, 0), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
