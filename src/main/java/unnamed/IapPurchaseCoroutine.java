/*
 * Coroutine body with two behaviours chosen by variant. Variant 0 builds a SubscribeSource event
 * from the activity's plan type and runs a CoroutineTask with it on the IO dispatcher through
 * withContext. Any other variant shows a cancelable progress dialog, calls
 * BillingManager.syncPurchases, waits two seconds, then either shows NoPurchasesFeedbackDialog or
 * calls finishPurchase. Both keep the suspend state in label: label 0 runs the first part and sets
 * label to 1 before suspending, label 1 resumes after the suspension, and any other label reaches
 * throwIllegalState. create copies activity and variant into a fresh instance, and invoke runs
 * that copy's invokeSuspend with Unit.
 */
package unnamed;

import android.app.ProgressDialog;

import evbevex.workoutplanner.weightloss.feature.me.IapActivity;
import evbevex.workoutplanner.weightloss.feature.me.NoPurchasesFeedbackDialog;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class IapPurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Suspension point reached: 0 before the first run, 1 once the suspending call has been made.
     */
    public int label;
    /**
     * Selects the body: 0 for the event task, anything else for the purchase sync path. create
     * keeps 0 as 0 and maps every other value to 1.
     */
    public final int variant;
    public final IapActivity activity;

    public IapPurchaseCoroutine(
                          final IapActivity iapActivity, final Continuation continuation, final int variant) {
        super(2, continuation);
        this.variant = variant;
        this.activity = iapActivity;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Each call returns a new instance with label 0, so a state machine that has already
        // started is never reused.
        switch (this.variant) {
            case 0:
                return new IapPurchaseCoroutine(this.activity, continuation, 0);
            default:
                return new IapPurchaseCoroutine(this.activity, continuation, 1);
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CoroutineScope scope = (CoroutineScope)o;
        final Continuation continuation = (Continuation)o2;
        final Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Both branches do the same thing: the fresh copy from create runs from label 0
                // with Unit as its resume value.
                return ((IapPurchaseCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
            default:
                return ((IapPurchaseCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Starts as Unit, which a completed body returns. It becomes COROUTINE_SUSPENDED when the
        // call suspends, or null after throwIllegalState.
        Object outcome = Unit.INSTANCE;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final IapActivity activity = this.activity;
        switch (this.variant) {
            case 0: {
                final int label = this.label;
                if (label != 0) {
                    if (label == 1) {
                        // Resumed after withContext: checkResult is applied to the resume value
                        // and the body ends with Unit.
                        FeatureFlags.checkResult(o);
                    }
                    else {
                        ActionMetaState.throwIllegalState(StringUtils.decode("", ""));
                        outcome = null;
                    }
                }
                else {
                    FeatureFlags.checkResult(o);
                    String source;
                    String key;
                    // Plan type 1 takes one source/key pair for the event name; every other plan
                    // type takes the other pair.
                    if (activity.getPlanType() == 1) {
                        source = "";
                        key = "";
                    }
                    else {
                        source = "";
                        key = "";
                    }
                    final String eventName = StringUtils.decode(source, key);
                    final int planType = activity.getPlanType();
                    // Plan types 1 to 4 each take their own decode call; any other plan type, for
                    // example 5, skips decoding.
                    final String eventValue = planType != 1
                            ? planType != 2
                            ? planType != 3 ? planType != 4 ? "" : StringUtils.decode("", "") : StringUtils.decode("", "")
                            : StringUtils.decode("", "") : StringUtils.decode("", "");
                    final SubscribeSource event = new SubscribeSource(eventName, eventValue);
                    // label is set before withContext so that a later resume enters the label-1
                    // branch.
                    this.label = 1;
                    final Object w = CoroutineBuilders.withContext(Dispatchers.getIO(), new CoroutineTask(activity, event, (Continuation)null, 18), (Continuation)this);
                    // The nested ternary reduces to this: if withContext returned
                    // COROUTINE_SUSPENDED, return that; otherwise return Unit.
                    if ((w != coroutine_SUSPENDED ? outcome : w) == coroutine_SUSPENDED) {
                        outcome = coroutine_SUSPENDED;
                    }
                }
                return outcome;
            }
            default: {
                final int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        ActionMetaState.throwIllegalState(StringUtils.decode("", ""));
                        return null;
                    }
                    FeatureFlags.checkResult(o);
                }
                else {
                    FeatureFlags.checkResult(o);
                    // Any dialog from an earlier run is dismissed before a new one is stored in
                    // progressDialog, so only one dialog is referenced at a time.
                    activity.dismissProgressDialog();
                    final ProgressDialog dialog = ProgressDialog.show(activity, null, activity.getString(2131952314));
                    activity.progressDialog = dialog;
                    if (dialog != null) {
                        dialog.setCancelable(true);
                    }
                    // The purchase checks below run only after syncPurchases has been called and
                    // the 2000 ms delay has passed.
                    BillingManager.syncPurchases(activity);
                    this.label = 1;
                    // delay suspends with label 1; on resume the code goes straight to dismissing
                    // the dialog.
                    if (DelayKt.delay(2000L, this) == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                }
                activity.dismissProgressDialog();
                try {
                                        // The feedback dialog appears only when all four product
                                        // ids report isNotPurchased and isPremium is false. A
                                        // single purchase, or premium, leads to finishPurchase.
                                        // Exceptions from these checks or dialogs are printed, not
                                        // rethrown.
                                        if (AdConfig5.isNotPurchased("evbevex.workoutplanner.weightloss.annual")
                            && AdConfig5.isNotPurchased("evbevex.workoutplanner.weightloss.lifetime")
                            && AdConfig5.isNotPurchased("evbevex.weightloss.year")
                            && AdConfig5.isNotPurchased("evbevex.weightloss.month")
                            && !PurchaseManager.INSTANCE.isPremium()) {
                        new NoPurchasesFeedbackDialog(activity).dialog.show();
                    }
                    else {
                        activity.finishPurchase();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                return outcome;
            }
        }
    }
}
