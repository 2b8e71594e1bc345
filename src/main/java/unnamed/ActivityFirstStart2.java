package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

/**
 * The main screen's background steps. Kind 8 (each time it resumes): with billing idle and the user unpaid, a coach
 * mode that needs premium (0 or 1) goes back to the free one (2). Kind 9 (its first start in a run): the length of the
 * last workout session (the stored seconds plus its start-to-end time) goes to analytics as a bucket, once.
 */
public final class ActivityFirstStart2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public ActivityFirstStart2(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ActivityFirstStart2(2, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ActivityFirstStart2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultThrower.throwOnFailure(obj);
        if (kind == 8) {
            revertPremiumCoachMode();
        } else {
            reportSessionLength();
        }
        return Unit.INSTANCE;
    }

    private static void revertPremiumCoachMode() {
        if (BillingManager.getInstance().isActive()) {
            return;
        }
        AdConfig5 products = AdConfig5.INSTANCE;
        boolean unpaid = products.isEnabled("evbevex.workoutplanner.weightloss.annual")
                && products.isEnabled("evbevex.workoutplanner.weightloss.lifetime")
                && products.isEnabled("evbevex.weightloss.year")
                && products.isEnabled("evbevex.weightloss.month")
                && !PurchaseManager.INSTANCE.isPurchased();
        if (!unpaid) {
            return;
        }
        AppState appState = AppState.INSTANCE;
        int mode = appState.getState();
        if (mode == 0 || mode == 1) {
            AppState.statePref.setValue(appState, AppState.delegatedProperties[6], 2);
        }
    }

    private static void reportSessionLength() {
        SyncSettings settings = SyncSettings.INSTANCE;
        KProperty[] properties = SyncSettings.delegatedProperties;
        long startTime = ((Number) SyncSettings.startTimePref.getValue(settings, properties[2])).longValue();
        if (startTime != -1L) {
            int minutes = ((Number) SyncSettings.durationPref.getValue(settings, properties[1])).intValue() / 60;
            long endTime = ((Number) SyncSettings.endTimePref.getValue(settings, properties[3])).longValue();
            SyncSettings.durationPref.setValue(settings, properties[1], 0);
            long elapsed = Math.max(0L, endTime - startTime);
            long total = minutes + elapsed / 1000L / 60L;
            int bucket;
            if (total < 5L) {
                bucket = 0;
            } else if (total < 11L) {
                bucket = 1;
            } else if (total < 16L) {
                bucket = 2;
            } else if (total < 21L) {
                bucket = 3;
            } else if (total < 36L) {
                bucket = 4;
            } else {
                bucket = 5;
            }
            AnalyticsLogger.log(BindingMessageBuilder.build("", ""), String.valueOf(bucket));
        }
        ActionSettings.startupDone = true;
    }
}
