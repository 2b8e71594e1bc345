/*
 * Handles one of three click actions on the fine-adjust preview screen, chosen by the integer kind
 * given at construction, and always returns Unit. Kind 0 only calls navigateNext(false), and kind
 * 1 first logs an analytics event built from the workout id in the launching intent. Any other
 * kind logs the same way, launches a coroutine on the view model and reads mode, workout id, day
 * and level from the intent. It then logs the mode and source tag, starts either the instruction
 * screen or the exercise screen with those values, and finishes the preview activity.
 */
package unnamed;

import kotlin.Pair;

import android.content.Intent;

import evbevex.workoutplanner.weightloss.feature.adjustlevel.FineAdjustPreviewActivity;
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Unit;

public final class FineAdjustPreviewAction implements ResultFunction {
   /**
    * Only 0 and 1 have their own branches; every other value, not just 2, takes the default
    * branch.
    */
   public final int kind;
   public final FineAdjustPreviewActivity activity;

   public FineAdjustPreviewAction(FineAdjustPreviewActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object view) {
      int kind = this.kind;
      // workoutId and level start at 0 and keep that value when the activity has no intent.
      long workoutId = 0L;
      Unit unit = Unit.INSTANCE;
      int level = 0;
      FineAdjustPreviewActivity activity = this.activity;
      switch(kind) {
      case 0: {
         PreviewCompanion companion = FineAdjustPreviewActivity.COMPANION;
         activity.navigateNext(false);
         return unit;
      }
      case 1: {
         PreviewCompanion companion = FineAdjustPreviewActivity.COMPANION;
         // The event parameters are built from the workout id extra, which falls back to 0 when
         // the extra is absent.
         AnalyticsLogger.logEvent((EventTracker)activity.analyticsLogger.getValue(), StringDecoder.decode("", ""), null,
               BuilderHelper.merge(MessageBuilder.singletonParams(CollectorHandle.mapWorkoutId(activity.getIntent().getLongExtra(StringDecoder.decode("", ""), 0L))),
               "", ""), 12);
         activity.navigateNext(false);
         return unit;
      }
      default: {
         PreviewCompanion companion = FineAdjustPreviewActivity.COMPANION;
         AnalyticsLogger.logEvent((EventTracker)activity.analyticsLogger.getValue(), StringDecoder.decode("", ""), null,
               BuilderHelper.merge(MessageBuilder.singletonParams(CollectorHandle.mapWorkoutId(activity.getIntent().getLongExtra(StringDecoder.decode("", ""), 0L))),
               "", ""), 12);
         ProgressRepository viewModel = (ProgressRepository)activity.getViewModel();
         // The coroutine is launched on the view model's scope, and this branch goes on to
         // navigate without waiting for it.
         CoroutineBuilders.launch(CollectorHandle.scopeOf(viewModel), null, new SwitchSuspendLambda(viewModel, null, 20), 3);
         Intent modeIntent = activity.getIntent();
         int mode;
         if (modeIntent != null) {
            // Mode is 2 both when the extra is missing and when there is no intent, so by default
            // the instruction screen is opened.
            mode = modeIntent.getIntExtra(FineAdjustPreviewActivity.EXTRA_MODE, 2);
         } else {
            mode = 2;
         }

         Intent workoutIntent = activity.getIntent();
         if (workoutIntent != null) {
            // The id is passed through normalizeWorkoutId before it is forwarded, so the next
            // screen gets the normalized value, not the raw extra.
            workoutId = CollectorHandle.normalizeWorkoutId(workoutIntent.getLongExtra(StringDecoder.decode("", ""), 0L));
         }

         Intent dayIntent = activity.getIntent();
         int day;
         if (dayIntent != null) {
            day = dayIntent.getIntExtra(StringDecoder.decode("", ""), 0);
         } else {
            day = 0;
         }

         Intent levelIntent = activity.getIntent();
         if (levelIntent != null) {
            level = levelIntent.getIntExtra(StringDecoder.decode("", ""), 0);
         }

         InstanceHolder holder = AnalyticsLogger.holder;
         String eventName = StringDecoder.decode("", "");
         String sourceTag = (String)activity.sourceTag.getValue();
         // The logged message is the mode followed by the source tag that the activity holds.
         AnalyticsLogger.logMessage(eventName, MessageBuilder.builderOf(mode).append(StringDecoder.decode("", "")).append((Object)sourceTag).toString());
         // mode 2 opens the instruction screen, any other mode starts the exercise directly
         if (mode == 2) {
            Pair[] extras = new Pair[3];
            extras[0] = new Pair(StringDecoder.decode("", ""), workoutId);
            extras[1] = new Pair(StringDecoder.decode("", ""), day);
            extras[2] = new Pair(StringDecoder.decode("", ""), level);
            AnkoInternals.internalStartActivity(activity, WorkoutInstructionActivity.class, extras);
         } else {
            Pair[] extras = new Pair[3];
            extras[0] = new Pair(StringDecoder.decode("", ""), workoutId);
            extras[1] = new Pair(StringDecoder.decode("", ""), day);
            extras[2] = new Pair(StringDecoder.decode("", ""), level);
            // The exercise screen is started for a result with request code 2, and it receives the
            // same three extras as the instruction screen.
            AnkoInternals.internalStartActivityForResult(activity, ExerciseActivity.class, 2, extras);
         }

         // Finishing after the start call removes the preview from the back stack in both
         // branches.
         activity.finish();
         return unit;
      }
      }
   }
}
