/*
 * Kotlin suspend lambda that takes a list of FineAdjustmentData, picks the entry with the largest
 * adjust index and emits a FineAdjustmentResult to the view model. invoke builds a fresh instance
 * through create, which stores the list in adjustments, and then runs invokeSuspend with Unit, and
 * the body ends without suspending. The flag holder records whether any adjustment exists.
 * shouldReload stays true unless the chosen entry's time and count adjust values are both at most
 * 1.
 */
package unnamed;

import androidx.room.data.model.Workout;

import com.zaldadex.workout.framework.model.FineAdjustmentData;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FineAdjustmentSuspendLambda extends BaseContinuation implements CoroutineFunction {
    public Object adjustments;
    public final WorkoutViewModel callback;
    public final Workout workout;
    public final boolean isFirstRun;
    public final boolean isSubscribed;

    public FineAdjustmentSuspendLambda(WorkoutViewModel workoutViewModel, Workout workout, boolean z, boolean z2, Continuation continuation) {
        super(2, continuation);
        this.callback = workoutViewModel;
        this.workout = workout;
        this.isFirstRun = z;
        this.isSubscribed = z2;
    }

    @Override // unnamed.BaseContinuation
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.isFirstRun;
        boolean z2 = this.isSubscribed;
        FineAdjustmentSuspendLambda fineAdjustmentSuspendLambda = new FineAdjustmentSuspendLambda(this.callback, this.workout, z, z2, continuation);
        // Each call gets its own instance holding its own list, so concurrent invocations never
        // share adjustments.
        fineAdjustmentSuspendLambda.adjustments = obj;
        return fineAdjustmentSuspendLambda;
    }

    @Override // unnamed.CoroutineFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((FineAdjustmentSuspendLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        List list = (List) this.adjustments;
        FeatureFlags.throwOnFailure(obj);
        FlagHolder flagHolder = new FlagHolder();
        // Pick the adjustment with the highest adjust index
        Iterator it = ((Iterable) list).iterator();
        // An empty list leaves obj2 null, so the flag stays false and shouldReload stays true.
        if (!it.hasNext()) {
            obj2 = null;
        } else {
            obj2 = it.next();
            if (it.hasNext()) {
                int adjustIndex = ((FineAdjustmentData) obj2).getAdjustIndex();
                do {
                    Object next = it.next();
                    int adjustIndex2 = ((FineAdjustmentData) next).getAdjustIndex();
                    // The strict less-than keeps the earliest entry on ties, so indices 3, 5, 5
                    // pick the first 5.
                    if (adjustIndex < adjustIndex2) {
                        obj2 = next;
                        adjustIndex = adjustIndex2;
                    }
                } while (it.hasNext());
            }
        }
        FineAdjustmentData fineAdjustmentData4 = (FineAdjustmentData) obj2;
        boolean shouldReload = true;
        if (fineAdjustmentData4 != null) {
            flagHolder.value = true;
            // Example: a time value of 1.0 with a count of 1 clears the reload, while a time of
            // 1.5 or a count of 2 keeps it true.
            if (fineAdjustmentData4.getExerciseTimeAdjustValue() <= 1.0f && fineAdjustmentData4.getExerciseCountAdjustValue() <= 1) {
                shouldReload = false;
            }
        }
        LogChannel logChannel = TypedHolder.create(StringUtils.join("", ""));
        String first;
        String second;
        if (flagHolder.value) {
            first = "";
            second = "";
        } else {
            first = "";
            second = "";
        }
        String label = StringUtils.join(first, second);
        StringBuilder builder = new StringBuilder();
        BuilderHelper.appendParts("", "", label, builder);
        // The logged line ends with the reload decision, for example true.
        logChannel.log(builder.append(StringUtils.join("", "")).append(shouldReload).toString());
        // The result takes the holder object itself, so it sees the has-adjustment flag that was
        // set above.
        this.callback.emit(new FineAdjustmentResult(this.workout, flagHolder, shouldReload, this.isFirstRun, this.isSubscribed));
        return Unit.INSTANCE;
    }
}
