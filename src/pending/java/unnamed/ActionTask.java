/*
 * Packs one of three deferred actions as a no-argument function, and the constructor that is
 * called fixes which one runs. invoke switches on kind. Kind 0 resets a plan day: it logs the day
 * key, deletes that day's record, zeroes the recent workout, reloads the view model and reopens
 * the plan. Kind 1 starts a PlanDayJob in the view model's scope. Kind 2 builds named serial
 * descriptors. The three shared fields hold different types per kind, and invoke casts them back.
 */
package unnamed;

import androidx.room.data.model.RecentWorkout;

import evbevex.workoutplanner.weightloss.App;
import evbevex.workoutplanner.weightloss.feature.main.SplashActivity;

import java.io.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ActionTask implements Function0 {
    public final int kind;
    public final Object context;
    public final Serializable payload;
    public final int count;

    public ActionTask(PlanSnapshot lastPlan, int newDay, PlanFragment pf) {
        kind = 0;
        payload = lastPlan;
        count = newDay;
        context = pf;
    }

    /**
     * Only the argument order separates this overload from the kind-0 constructor, so swapping the
     * fragment and snapshot positions changes which branch invoke runs.
     */
    public ActionTask(PlanFragment context, PlanSnapshot currentPlan, int nextDay) {
        kind = 1;
        this.context = context;
        payload = currentPlan;
        count = nextDay;
    }

    /**
     * count is the number of descriptors to build, and the owner's names array must hold at least
     * that many entries.
     */
    public ActionTask(int newDay, String lastPlan, ElementNamesDescriptor currentPlan) {
        kind = 2;
        count = newDay;
        payload = lastPlan;
        context = currentPlan;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                PlanSnapshot currentPlan = (PlanSnapshot)payload;
                PlanFragment factory = (PlanFragment)context;
                AppMiscHelper nextDay = PlanFragment.FACTORY;
                long t = currentPlan.timestamp;
                // The key joins the day number with the plan timestamp; the same key is computed
                // again below for the record removal.
                long lastPlan = CollectorHandle.dayKey(count, t);
                StringBuilder sb = new StringBuilder();
                TextAppender.append(lastPlan, "", "", sb);
                String planText = BuilderHelper.build(sb, "", "");
                App dbHelper = AppHolder.app;
                // With no App instance only the logging launch is skipped; the reset steps below
                // still run.
                if (dbHelper != null) {
                    DispatcherRef dispatcher = Dispatchers.getDefault();
                    CoroutineDispatcher any = Dispatchers.getIO();
                    boolean planList = true;
                    boolean plan = true;
                    CoroutineBuilders.launch(GlobalScope.INSTANCE, any, new LogEvent(dbHelper, plan, planList, planText, null), 2);
                }
                DayRecords.remove(CollectorHandle.dayKey(count, t));
                RecentWorkout newPlan = HistoryDataSource.findRecent(t);
                // When there is no recent workout for this timestamp, nothing is reset or saved.
                if (newPlan != null) {
                    newPlan.setProgress(0.0f);
                    newPlan.setDay(0);
                    newPlan.setLastTime(System.currentTimeMillis());
                    HistoryDataSource.saveRecent(newPlan);
                }
                ((PlanViewModel)factory.getViewModel()).reload(factory.requireActivity());
                String currentSubTitle = factory.getString(2131952771);
                AdRequestBuilder.pendingLabel = new LabelEntry("*", currentSubTitle);
                AppUtils.open(factory.requireActivity(), currentPlan.timestamp, 0, null, false, 24);
                SplashActivity.instance.checkSubscriptionAndProceed(factory.requireActivity());
                return VoidResult.INSTANCE;
            }
            default: {
                String serialName = (String)payload;
                ElementNames owner = (ElementNamesDescriptor)context;
                // For example, serialName "Color", names {"RED", "GREEN"} and count 2 give
                // "Color.RED" and "Color.GREEN"; fewer names than count throws
                // ArrayIndexOutOfBoundsException.
                SerialDescriptor[] descriptors = new SerialDescriptor[count];
                for (int i = 0; i < count; i++) {
                    descriptors[i] = AppHelper.buildSimpleSerialDescriptor(serialName + "." + owner.names[i], DescriptorKinds.ELEMENT_KIND, new SerialDescriptor[0]);
                }
                return descriptors;
            }
            case 1: {
                PlanFragment fragment = (PlanFragment)context;
                PlanSnapshot currentPlan = (PlanSnapshot)payload;
                AppMiscHelper appMiscHelper = PlanFragment.FACTORY;
                PlanViewModel viewModel = (PlanViewModel)fragment.getViewModel();
                long planItem = CollectorHandle.dayKey(count, currentPlan.timestamp);
                // The day key and the raw day number both go to the job, which is launched in the
                // view model's scope.
                CoroutineBuilders.launch(CollectorHandle.scope(viewModel), null, new PlanDayJob(planItem, count, null, 1), 3);
                return VoidResult.INSTANCE;
            }
        }
    }
}
