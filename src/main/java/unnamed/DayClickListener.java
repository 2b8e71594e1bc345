package unnamed;

import com.cylalor.workouthelper.vo.DayVo;

import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionActivity;

/**
 * A day of the plan's list tapped: a rest day is marked done (or told done already); a workout day opens its
 * instruction (the day in progress as "continue"). The screen tells a locked day (after the one the plan is on).
 */
public final class DayClickListener {
    public final PlanInstructionActivity activity;
    public final int day;
    public final int unlockedDay;
    public final DayVo dayVo;
    public final int progress;

    public DayClickListener(PlanInstructionActivity activity, int day, int unlockedDay, DayVo dayVo, int progress) {
        this.activity = activity;
        this.day = day;
        this.unlockedDay = unlockedDay;
        this.dayVo = dayVo;
        this.progress = progress;
    }

    public void show() {
        if (PlanDays.isRestDay(dayVo)) {
            activity.markDayComplete(day, progress >= 100);
        } else {
            activity.startWorkoutInstruction(day, day == unlockedDay && progress > 0 && progress < 100);
        }
    }
}
