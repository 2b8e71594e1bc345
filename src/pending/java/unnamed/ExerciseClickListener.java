/*
 * Click handler for the workout rest fragment, whose behaviour is fixed by kind. Kind 0 passes the
 * click to the fragment's primary handler. Any other kind opens the exercise info in the host
 * activity, but only when the fragment is attached and its host is an ExerciseActivity.
 */
package unnamed;

import android.view.View;

import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity;

import kotlin.reflect.KProperty;

public final class ExerciseClickListener implements View.OnClickListener {
   public final int kind;
   public final WorkoutRestFragment fragment;

   public ExerciseClickListener(WorkoutRestFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      WorkoutRestFragment fragment = this.fragment;
      switch(kind) {
      case 0:
         WorkoutRestFragment.handlePrimaryClick(fragment);
         return;
      default: {
         KProperty[] properties = WorkoutRestFragment.delegatedProperties;
         // This guard makes the cast below safe: a detached fragment, or one hosted by another
         // activity, ignores the click.
         if (fragment.isAttachedToHost() && fragment.getHostActivity() instanceof ExerciseActivity) {
            HostActivity host = fragment.getHostActivity();
            ((ExerciseActivity)host).openExerciseInfo();
         }
         return;
      }
      }
   }
}
