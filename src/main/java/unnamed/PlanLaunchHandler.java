/*
 * Provides one callback that does one of two jobs, chosen by the constructor that built it. Kind 0
 * rebuilds a FineAdjustmentItem from the stored level, progress, data and list. Kind 1 handles a
 * tap on a plan row: it logs analytics, then, for an unfinished plan, opens the workout
 * instructions directly when the plan is unlocked and its day's workout data loads. Otherwise it
 * routes by plan type and progress: single plans open or offer a reset, and other plans offer a
 * restart or open the plan instructions. Each route that opens a screen also reports the launch to
 * SplashActivity's companion.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

import com.zaldadex.workout.framework.model.FineAdjustmentData;

import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;
import evbevex.workoutplanner.weightloss.feature.main.PlanInProgressListAdapter;
import evbevex.workoutplanner.weightloss.feature.main.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;
import kotlin.Unit;

public final class PlanLaunchHandler implements ResultFunction {
    public final Object extra;
    public final int level;
    public final int progress;
    public final Object payload;
    public final int kind;

    /**
     * Plan-row constructor; adapter.host must be a PlanListFragment, because invoke casts it to
     * one.
     */
    public PlanLaunchHandler(PlanSnapshot planSnapshot, PlanInProgressListAdapter planInProgressListAdapter, int i, int i2) {
        this.kind = 1;
        this.payload = planSnapshot;
        this.extra = planInProgressListAdapter;
        this.level = i;
        this.progress = i2;
    }

    /**
     * Fine-adjustment constructor; its argument order differs from the plan-row constructor.
     */
    public PlanLaunchHandler(int i, int i2, FineAdjustmentData fineAdjustmentData, ArrayList arrayList) {
        this.kind = 0;
        this.level = i;
        this.progress = i2;
        this.payload = fineAdjustmentData;
        this.extra = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        int progress = this.progress;
        int level = this.level;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                FineAdjustmentData data = (FineAdjustmentData) payload;
                ArrayList list = (ArrayList) extra;
                ((FineAdjustmentItem) obj).getClass();
                return new FineAdjustmentItem(level, progress, data, list);
            }
            default: {
                PlanSnapshot snapshot = (PlanSnapshot) payload;
                PlanInProgressListAdapter adapter = (PlanInProgressListAdapter) extra;
                TextView view = (TextView) obj;
                // A null snapshot turns the tap into a no-op that still returns Unit.
                if (snapshot != null) {
                    long planId = snapshot.planId;
                    PlanListFragment fragment = (PlanListFragment) adapter.host;
                    fragment.getClass();
                    EventTracker tracker = AnalyticsLogger.defaultTracker;
                    AnalyticsLogger.log(StringCipher.decode("", ""),
                            MessageBuilder.startWith(PlanIds.normalize(planId)).append(StringCipher.decode("", "")).toString());
                    AnalyticsLogger.logWithSource(TrackingContext.INSTANCE.getPageName(), StringCipher.decode("", ""), null,
                            StringCipher.decode("", ""), 12);
                    // Below 100 the plan counts as unfinished, so a direct workout launch is tried
                    // first.
                    if (progress < 100) {
                        // The && chain short-circuits, so the subscription checks run only for
                        // single plans; any other plan is never locked here.
                        boolean singlePlan = PlanIds.isSinglePlan(planId);
                        PurchaseChecker checker;
                        // Locked when none of the subscriptions is owned and the plan is not free
                        boolean locked = singlePlan
                                && (checker = PurchaseChecker.INSTANCE).isLocked("evbevex.workoutplanner.weightloss.annual")
                                && checker.isLocked("evbevex.workoutplanner.weightloss.lifetime")
                                && checker.isLocked("evbevex.weightloss.year") && checker.isLocked("evbevex.weightloss.month")
                                && !PremiumState.INSTANCE.isPremium() && !((List) FreePlans.ids.getValue()).contains(planId);
                        List plans = WorkoutProgressStore.plans;
                        int day = WorkoutProgressStore.resolveDay(level, planId);
                        Activity activity = fragment.requireHostActivity();
                        long workoutId = PlanIds.combine(level, planId);
                        activity.getClass();
                        // Only plan workouts are checked. A single plan loads by the combined id
                        // with 0 as the last argument, and any other plan loads by its normalized
                        // plan id and the day extracted from the combined id. A null load marks
                        // the data as missing.
                        boolean missingData = PlanIds.isPlanWorkout(workoutId)
                                ? (PlanIds.isSinglePlan(workoutId) ? WorkoutDataLoader.load(activity, workoutId, day, 0)
                                : WorkoutDataLoader.load(activity, PlanIds.normalize(PlanIds.extractPlanId(workoutId)), day,
                                        PlanIds.extractDay(workoutId))) == null
                                : false;
                        // Example: an unfinished non-single plan whose workout loads launches
                        // WorkoutInstructionActivity here; if the load fails, control falls
                        // through to the plan instructions below.
                        if (!locked && !missingData) {
                            Pair[] extras = new Pair[6];
                            extras[0] = new Pair(StringCipher.decode("", ""), Long.valueOf(planId));
                            extras[1] = new Pair(StringCipher.decode("", ""), Integer.valueOf(day));
                            extras[2] = new Pair(StringCipher.decode("", ""), Integer.valueOf(level));
                            extras[3] = new Pair(StringCipher.decode("", ""), Boolean.FALSE);
                            extras[4] = new Pair(StringCipher.decode("", ""), Long.valueOf(0L));
                            String key = StringCipher.decode("", "");
                            extras[5] = new Pair(key, StringCipher.decode("", ""));
                            HostActivity host = fragment.getHostActivity();
                            // Without a host activity no screen is started, but the launch is
                            // still marked.
                            if (host != null) {
                                AnkoInternals.internalStartActivity(host, WorkoutInstructionActivity.class, extras);
                            }
                            SplashCompanion companion = SplashActivity.companion;
                            Activity current = fragment.requireHostActivity();
                            companion.getClass();
                            SplashCompanion.markLaunched(current);
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached for finished plans and for unfinished ones that are locked or lack
                    // workout data; a locked single plan with progress under 100 goes to openPlan.
                    if (PlanIds.isSinglePlan(planId)) {
                        if (progress >= 100) {
                            PlanRouter.showResetDialog(fragment.requireHostActivity(), planId, new TaggedCallback(7, fragment, snapshot));
                        } else {
                            PlanRouter.openPlan(fragment.requireHostActivity(), planId);
                            SplashCompanion companion = SplashActivity.companion;
                            Activity current = fragment.requireHostActivity();
                            companion.getClass();
                            SplashCompanion.markLaunched(current);
                        }
                    } else if (progress >= 100) {
                        if (PlanIds.isChallengePlan(planId)) {
                            PlanRouter.showChallengeRestartDialog(fragment.requireHostActivity(), new PlanRestartCallback(snapshot, level, fragment));
                        } else {
                            PlanRouter.showRestartDialog(fragment.requireHostActivity(), snapshot.planId, false, level, "MainActivity",
                                    new PlanRestartCallback(fragment, snapshot, level), 922);
                        }
                    } else {
                        // Reached only by an unfinished non-single plan whose workout data failed
                        // to load, since locked is always false for such plans.
                        Pair[] extras = new Pair[2];
                        extras[0] = new Pair(StringCipher.decode("", ""), Long.valueOf(planId));
                        extras[1] = new Pair(StringCipher.decode("", ""), Integer.valueOf(level));
                        HostActivity host = fragment.getHostActivity();
                        if (host != null) {
                            AnkoInternals.internalStartActivity(host, PlanInstructionActivity.class, extras);
                        }
                        SplashCompanion companion = SplashActivity.companion;
                        Activity current = fragment.requireHostActivity();
                        companion.getClass();
                        SplashCompanion.markLaunched(current);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
