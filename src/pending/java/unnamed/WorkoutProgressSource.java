/*
 * Supplies progress and workout data to one of two host activities, chosen by kind. Kind 0 reads
 * from the debug action detail activity, and any other kind reads from ExerciseActivity. For the
 * debug host, progress is the current index as a whole-number percentage of the action list. For
 * the exercise host, progress comes from the stored record of a tracked workout. provideWorkoutVo
 * either builds a WorkoutVo from the debug data with the action list re-sorted, or returns the
 * exercise activity's own WorkoutVo.
 */
package unnamed;

import com.cylalor.workouthelper.vo.ActionFrames;
import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.WorkoutVo;

import com.zaldadex.workout.debuglab.DebugActionDetailActivity;

import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity;

import java.util.List;
import java.util.Map;

public final class WorkoutProgressSource extends CoroutineBuilders {
   public final int kind;
   /**
    * The holder must be the activity type that kind expects; otherwise the casts below throw
    * ClassCastException.
    */
   public final ContextHolder activity;

   public WorkoutProgressSource(ContextHolder activity, int kind) {
      super();
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final int getProgress() {
      int kind = this.kind;
      ContextHolder activity = this.activity;
      switch(kind) {
      case 0: {
         DebugActionDetailActivity debugActivity = (DebugActionDetailActivity)activity;
         // Multiplying before dividing keeps precision: index 3 of 8 actions gives 300 / 8 = 37.
         // An empty list makes this integer division throw ArithmeticException.
         return debugActivity.currentIndex * 100 / debugActivity.getWorkoutData().getDataList().size();
      }
      default: {
         ExerciseActivity exerciseActivity = (ExerciseActivity)activity;
         // A workout without tracked progress reports 0 and never reads the store.
         boolean tracked = CollectorHandle.hasProgress(exerciseActivity.workoutId);
         int progress = 0;
         if (tracked) {
            InstanceHolder holder = WorkoutProgressStore.holder;
            long workoutId = exerciseActivity.workoutId;
            // The record is looked up by day, together with a key built from the level and the
            // workout id.
            progress = WorkoutProgressStore.getProgressRecord(exerciseActivity.day, CollectorHandle.progressKey(exerciseActivity.level, workoutId)).getProgress();
            // a stored value of 100 is reported as 0
            if (progress == 100) {
               progress = 0;
            }
            DebugLogger.tag(StringDecoder.decode("", "")).log(TextHelper.join("", "", new StringBuilder(), progress));
         }
         return progress;
      }
      }
   }

   @Override
   public final WorkoutVo provideWorkoutVo() {
      int kind = this.kind;
      ContextHolder activity = this.activity;
      switch(kind) {
      case 0: {
         DebugActionDetailActivity debugActivity = (DebugActionDetailActivity)activity;
         Lock lock = DebugActionDetailActivity.LOCK;
         long workoutId = debugActivity.getWorkoutData().getWorkoutId();
         List<ActionListVo> dataList = debugActivity.getWorkoutData().getDataList();
         // The action list is sorted with a DateComparator and made mutable before it goes into
         // the new WorkoutVo. The other three values are taken from the debug data as they are.
         List list = CollectionsHelper.toMutableList((Iterable)CollectionsHelper.sortedWith((Iterable)dataList, new DateComparator(7)));
         Map<Integer, ActionFrames> actionFramesMap = debugActivity.getWorkoutData().getActionFramesMap();
         Map<Integer, ExerciseVo> exerciseVoMap = debugActivity.getWorkoutData().getExerciseVoMap();
         return new WorkoutVo(workoutId, list, actionFramesMap, exerciseVoMap);
      }
      default: {
         WorkoutVo workoutVo = ((ExerciseActivity)activity).workoutVo;
         if (workoutVo == null) {
            // An unset workoutVo always ends in an exception here and is never returned as null.
            ToolkitUtils.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
         }
         return workoutVo;
      }
      }
   }
}
