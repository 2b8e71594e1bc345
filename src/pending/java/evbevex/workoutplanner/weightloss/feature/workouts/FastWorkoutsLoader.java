/*
 * Loads a list through a coroutine that runs a load action on the main dispatcher and passes the
 * result to the activity's adapter. invoke starts a fresh instance. invokeSuspend resumes at the
 * step stored in label, so the first pass starts the load and a later pass takes the resumed
 * result. Both passes end at the adapter update.
 */
package evbevex.workoutplanner.weightloss.feature.workouts;

import java.util.List;

import kotlin.coroutines.Continuation;
import unnamed.ContinuationImpl;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugLog;
import unnamed.DispatcherMain;
import kotlin.jvm.functions.Function2;
import unnamed.LoadItemsAction;
import unnamed.ResultKt;
import unnamed.StringResolver;
import kotlin.Unit;

public final class FastWorkoutsLoader extends ContinuationImpl implements Function2 {
   /**
    * Resume point: 0 before the withContext call, 1 after it.
    */
   public int label;
   public final FastWorkoutsActivity activity;

   public FastWorkoutsLoader(FastWorkoutsActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new FastWorkoutsLoader(this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // create builds a new instance here, so each launch starts with label at 0.
      return ((FastWorkoutsLoader)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure($result);
         DispatcherMain dispatcher = DispatcherMain.INSTANCE;
         LoadItemsAction action = new LoadItemsAction(this.activity, null, 9);
         // Set before calling withContext so a later resume enters case 1 instead of rerunning the
         // load.
         this.label = 1;
         $result = CoroutineLauncher.withContext(dispatcher, action, this);
         // When suspended, the loaded value arrives later through another invokeSuspend call with
         // label 1.
         if ($result == suspended) {
            return suspended;
         }
         break;
      case 1:
         // A failed result is rethrown here rather than reaching the adapter.
         ResultKt.throwOnFailure($result);
         break;
      default:
         // Labels other than 0 and 1 are not valid resume points.
         DebugLog.fail(StringResolver.resolve("", ""));
         return null;
      }

      // Both cases reach here with $result holding the loaded value.
      List items = (List)$result;
      ((FastWorkoutsActivity.FastWorkoutAdapter)this.activity.adapter.getValue()).setNewData(items);
      return Unit.INSTANCE;
   }
}
