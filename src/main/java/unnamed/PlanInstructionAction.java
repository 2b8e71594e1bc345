package unnamed;

import android.view.View;

import com.cylalor.workouthelper.vo.DayVo;

import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The plan screen's actions, chosen by kind: 0 back; 2 the coach button, which opens the day the plan is on;
 * 3 "restart" of a finished plan (its days start again); 4 the plan's days loaded (PlanInstructionViewModel.planData):
 * the day list shows them, its bars scaled to the longest day.
 */
public final class PlanInstructionAction implements Function1<Object, Object> {
    public final PlanInstructionActivity activity;
    public final int kind;

    public PlanInstructionAction(PlanInstructionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        PlanInstructionActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 2:
                activity.startWorkoutInstruction(PlanIconHelper.getCurrentDay(activity.level, activity.planId), true);
                break;
            case 3:
                activity.finishCurrentDay();
                break;
            default: {
                List days = value instanceof List ? (List) value : java.util.Collections.emptyList();
                PlanInstructionAdapter adapter = activity.adapter;
                if (adapter == null) {
                    break;
                }
                int longest = 1;
                for (Object day : days) {
                    if (day instanceof DayVo && !PlanDays.isRestDay((DayVo) day)) {
                        longest = Math.max(longest, PlanDays.workoutSeconds((DayVo) day));
                    }
                }
                adapter.setProgressScale(longest);
                adapter.setDayList(days);
                adapter.notifyDataSetChanged();
                activity.updateProgressUi();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
