package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import evbevex.workoutplanner.weightloss.R;

/**
 * Covers, banners and icons of the plans and workouts, as the lists and screens show them. No cover art ships
 * with the app: each is the placeholder cover, or the cover that the workout data names.
 */
public final class PlanIconHelper {
    /** The cover tables that the callers' class-init reads name; empty while no plan data is loaded. */
    public static final List covers = Collections.emptyList();
    public static final List icons = covers;
    public static final List iconSet = covers;
    public static final List iconList = covers;
    public static final List planList = covers;

    private PlanIconHelper() {
    }

    /** The in-progress plan card's next day (0-based): the days of the plan done in full at the level. */
    public static int progressIndex(int level, long planId) {
        return PlanProgressStore.getProgress(level, planId);
    }

    public static int iconFor(long planId) {
        return R.drawable.img_plan_cover;
    }

    public static int getCover(long workoutId) {
        return iconFor(workoutId);
    }

    public static int getCover(Context context, long workoutId) {
        return iconFor(workoutId);
    }

    /** The cover that the workout's data names, else the placeholder. */
    public static Object getCover(Context context, long workoutId, String cover) {
        return cover != null && cover.length() != 0 ? cover : (Object) iconFor(workoutId);
    }

    public static int getGenderCover(Context context, long workoutId, boolean female) {
        return iconFor(workoutId);
    }

    public static int iconUrl(Context context, long workoutId, int gender) {
        return iconFor(workoutId);
    }

    public static int getBanner(int type) {
        return R.drawable.img_plan_cover;
    }

    public static int getCoverRes(long planId) {
        return iconFor(planId);
    }

    public static int resolveCover(long planId) {
        return iconFor(planId);
    }

    public static int getIconRes(long planId) {
        return iconFor(planId);
    }

    public static int resolveIcon(Context context, long planId, int version) {
        return iconFor(planId);
    }

    public static int getImageRes(Context context, long planId, int imageType) {
        return iconFor(planId);
    }

    public static int getIconPath(int type) {
        return getBanner(type);
    }

    public static int getPartIconPath(Context context, long partId) {
        return iconFor(partId);
    }

    /** The plans of AppHelper.prepareBaseData's voice preload: the same (empty) plan list. */
    public static final List plans = planList;

    /** The day to preload of plan {@code planNumber} at {@code level}: the last day it progressed to, else the first. */
    public static int getPlanType(int level, long planNumber) {
        long workoutId = CollectorHandle.getWorkoutId(level, DayCalculator.weekStartOf(planNumber));
        com.zaldadex.workout.data.model.WorkoutProgress progress = WorkoutProgressStore.INSTANCE.getAllProgress().get(workoutId);
        return progress != null ? progress.getLastProgressedDay() : 0;
    }

    /** How many days a workout runs: a plan's 30 days (the workout screen preloads up to day 29), else one. */
    public static int getDayCount(long workoutId) {
        return CollectorHandle.isDayPlan(workoutId) ? 30 : 1;
    }

    /**
     * The day plan {@code planId} is on at {@code level}: the last day it progressed to, or the day after it once that
     * one is done (the plan's last day at most), else the first (PlanInstructionActivity opens the days up to it).
     */
    public static int getCurrentDay(int level, long planId) {
        return Math.min(WorkoutProgressStore.resolveDay(level, planId), getDayCount(planId) - 1);
    }

    /** The last day of plan {@code planId} at {@code level} that is open (the day list locks the days after it). */
    public static int unlockDayNum(int level, long planId) {
        return getCurrentDay(level, planId);
    }

    /** PlanReminderTask's names: the plans, and the current day of a plan at a level. */
    public static final List entries = planList;

    public static int resolve(int level, long planId) {
        return getCurrentDay(level, planId);
    }
}
