/*
 * Routes click callbacks to the object held in target, casting it to whichever type each callback
 * needs: menu clicks go to a MenuHost's window callback, card clicks to a WorkoutsFragment. Both
 * card actions do nothing unless the fragment is currently added. Opening instructions looks the
 * card up by type and either asks for a level first or starts the instruction screen directly.
 * Opening a workout starts one of two activities, chosen by the card's id.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;


import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity;
import evbevex.workoutplanner.weightloss.feature.workouts.FastWorkoutsActivity;
import evbevex.workoutplanner.weightloss.feature.workouts.WorkoutsTagActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Future;

import org.jetbrains.anko.internals.AnkoInternals;
import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;

public final class CallbackAdapter implements CardClickListener, MenuClickListener {
   public final int kind;
   public final Object target;

   public CallbackAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      // Passes 0 as the first argument with the clicked item, and returns whatever the host's
      // callback reports as handled.
      return ((MenuHost)this.target).windowCallback.onMenuItemSelected(0, item);
   }

   @Override
   public void openInstructions(CardItemTemplate what) {
      // The cast throws ClassCastException for any other target type, so card callbacks need an
      // adapter built around a WorkoutsFragment.
      WorkoutsFragment fragment = (WorkoutsFragment)this.target;
      WorkoutsFragment.Companion companion = WorkoutsFragment.Companion;
      // requireContext throws when the fragment is not attached, so this guard has to come before
      // the lookup and every later call.
      if (fragment.isAdded()) {
         CardModel model = CardCatalog.INSTANCE.findCardByType(fragment.requireContext(), what.cardType);
         if (model != null) {
            ArrayList parts = model.parts;
            // A card with, for example, three parts shows the level picker and leaves the start to
            // its callback; a card with one part skips the picker.
            if (parts.size() > 1) {
               LevelChooseDialog dialog = new LevelChooseDialog(fragment.requireContext(), parts);
               PickerCallback onSelected = new PickerCallback(fragment, model, 6);
               dialog.show();
               dialog.listener = onSelected;
            } else {
               // Starts instructions for the card's only part, using that part's id.
               DisWorkoutInstructionActivity.Companion.start(fragment.requireContext(), model, ((PartEntry)parts.get(0)).id, 0, false);
            }
         }
      }

   }

   @Override
   public void openWorkout(CardItemTemplate what) {
      int id = what.id;
      WorkoutsFragment fragment = (WorkoutsFragment)this.target;
      WorkoutsFragment.Companion companion = WorkoutsFragment.Companion;
      if (fragment.isAdded()) {
         // Id 34 gets a separate activity, which receives the whole card template as an extra;
         // every other id opens the tag screen with just the id.
         if (id == 34) {
            Intent intent = new Intent(fragment.requireContext(), FastWorkoutsActivity.class);
            intent.putExtra(StringUtils.decode("", ""), what);
            fragment.startActivity(intent);
         } else {
            Pair[] extras = new Pair[]{new Pair(StringUtils.decode("", ""), id)};
            // getActivity can be null if the fragment detaches after the isAdded check; in that
            // case no activity is launched.
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
               AnkoInternals.internalStartActivity(activity, WorkoutsTagActivity.class, extras);
            }
         }
      }

   }
}
