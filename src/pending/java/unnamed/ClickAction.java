/*
 * One click listener shared by several screens: kind chooses the action, data holds the object it
 * acts on (cast to the type that kind expects), and position is the clicked index. The actions are
 * body-part selection, opening a workout tag screen, restyling a frames-type dialog, launching
 * from search hints, picking in a chooser dialog and reporting a list selection. A data object of
 * the wrong type for its kind fails with a ClassCastException when clicked.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.guide.BodyPartSelectView;
import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity;
import evbevex.workoutplanner.weightloss.feature.workouts.FastWorkoutsActivity;
import evbevex.workoutplanner.weightloss.feature.workouts.SearchActivity;
import evbevex.workoutplanner.weightloss.feature.workouts.WorkoutsTagActivity;
import evbevex.workoutplanner.weightloss.feature.workouts.search.SearchHintAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.anko.internals.AnkoInternals;

public final class ClickAction implements View.OnClickListener {

  /**
   * 0 is body part, 1 is instruction tag, 2 is frames dialog, 3 is search hint, 4 is chooser, and
   * any other value is list holder.
   */
  public final int kind;
  public final Object data;
  public final int position;

  public ClickAction (int position, int kind, Object data) {
    this.kind = kind;
    this.data = data;
    this.position = position;
  }

  /**
   * Shortcut for the body-part case that fixes kind to 0.
   */
  public ClickAction(int position, BodyPartSelectView data) {
    this.position = position;
    kind = 0;
    this.data = data;
  }

  @Override public final void onClick(View view) {
    switch (kind) {
      case 0:
        int position = this.position;
        BodyPartSelectView selectView = (BodyPartSelectView) data;
        BodyPartSelectView.select(position, selectView);
        break;
      case 1:
        int pos = this.position;
        DisWorkoutInstructionActivity instructionActivity = (DisWorkoutInstructionActivity) data;
        InstructionCompanion companion = DisWorkoutInstructionActivity.companion;
        // Opens the tag screen from the instruction activity and passes the position as an Integer
        // extra.
        AnkoInternals.internalStartActivity(instructionActivity, WorkoutsTagActivity.class, new IntentExtra[]{ new IntentExtra(
                StringResolver.resolve("", ""),
                Integer.valueOf(pos))});
        break;
      case 2:
        int pos2 = this.position;
        FramesTypeChooseDialog dialog = (FramesTypeChooseDialog) data;
        dialog.selectedIndex = pos2;
        // Positions 0 and 1 have their own analytics labels, and every higher position shares a
        // third label.
        String group = pos2 == 0 ? StringResolver.resolve("", "") :
            (pos2 == 1 ? StringResolver.resolve("", "") : StringResolver.resolve("",
                ""));
        Analytics.track(StringResolver.resolve("", ""), group);

        Iterator ig2 = (dialog.itemViews).iterator();

        // Each item view's tag holds its own Integer position. Cards whose tag equals the
        // selection get accent colours and a visible check; all others get the grey style and a
        // hidden check.
        while (ig2.hasNext()) {

          View itemView = (View) ig2.next();
          Object tag = itemView.getTag();
          tag.getClass();
          int pos1 = (Integer) tag;

          MaterialCardView contentCard =
              itemView.findViewById(R.id.ly_item_content);
          ImageView checkIv = itemView.findViewById(R.id.iv_check);

          TextView tvPremium = itemView.findViewById(R.id.tv_premium);
          ImageView ivPremium = itemView.findViewById(R.id.ivPremium);
          View vStroke = itemView.findViewById(R.id.viewStroke);

          if (pos1 == pos2) {
            checkIv.setVisibility(View.VISIBLE);
            Context context = dialog.getContext();
            context.getClass();
            contentCard.setCardBackgroundColor(context.getColor(R.color.colorAccent));
            contentCard.setStrokeColor(dialog.getContext().getColor(R.color.colorAccent));
            vStroke.setBackgroundResource(R.drawable.fg_stoke_accent_r12);
            Context context1 = dialog.getContext();
            context1.getClass();
            tvPremium.setTextColor(context1.getColor(R.color.white));

            ivPremium.setColorFilter(dialog.getContext().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
          } else {
            checkIv.setVisibility(View.GONE);
            Context context = dialog.getContext();
            context.getClass();
            contentCard.setCardBackgroundColor(context.getColor(R.color.dark_3c3c3e));
            contentCard.setStrokeColor(dialog.getContext().getColor(R.color.frames_stroke_color));
            vStroke.setBackgroundResource(R.drawable.fg_stoke_4b_r12);
            Context context1 = dialog.getContext();
            context1.getClass();
            tvPremium.setTextColor(context1.getColor(R.color.gray_888));

            ivPremium.setColorFilter(dialog.getContext().getColor(R.color.gray_888), PorterDuff.Mode.SRC_IN);
          }
        }
        // The scroll is posted to the scroll view's queue, so it runs after the current click
        // handling, with a new flag for each click.
        ScrollFlag scrollFlag = new ScrollFlag();
        HorizontalScrollView scrollView = (HorizontalScrollView)dialog.binding.scrollView;
        scrollView.post((Runnable)(new ScrollRunnable(dialog, pos2, scrollFlag, 5)));
        // Button visibility depends on both the new index and the premium status.
        dialog.updateButtonVisibility(pos2, dialog.isPremium());
        break;

      case 3:
        int pos3 = this.position;
        SearchHintAdapter adapter = (SearchHintAdapter) data;
        SearchActivity activity = adapter.activity;
        // Without an attached activity the click does nothing.
        if (activity != null) {
          ArrayList groups = SearchGroups.collectGroups(activity);
          ArrayList flatItems = new ArrayList();
          Iterator groupIterator = groups.iterator();

          while(groupIterator.hasNext()) {
            Group element = (Group)groupIterator.next();
            // Groups are flattened in order, so the index is the item's place across all groups.
            ListUtils.addAll(flatItems, (Iterable)element.items);
          }

          int index = flatItems.indexOf(Integer.valueOf(pos3));
          // Example: if the position is the third flat item, index 2 gives label number 3. A
          // position that isn't listed skips tracking but still opens a screen.
          if (index != -1) {
            int number = index + 1;
            StringBuilder builder;
            String prefix;
            String suffix;
            if (DeviceUtils.isLarge()) {
              builder = new StringBuilder();
              prefix = "";
              suffix = "";
            } else {
              builder = new StringBuilder();
              prefix = "";
              suffix = "";
            }
            String label = TextJoiner.join(prefix, suffix, builder, number);
            Analytics.track(StringResolver.resolve("", ""), label);
          }

          // Position 34 opens the fast workouts screen with no extras; any other position opens
          // the tag screen with the position as an extra.
          if (pos3 == 34) {
            AnkoInternals.internalStartActivity(activity, FastWorkoutsActivity.class, new IntentExtra[0]);
          } else {
            AnkoInternals.internalStartActivity(activity, WorkoutsTagActivity.class, new IntentExtra[]{new IntentExtra( StringResolver.resolve("", ""), Integer.valueOf(pos3))});
          }
        }
        break;

      case 4:
        int pos4 = this.position;
        ChooserHolder holder = (ChooserHolder) data;
        ChooserDialog dlgRef = holder.chooser;
        int prevSel = holder.currentIndex;
        // Clicking the current item only dismisses the dialog; a different item goes to onSelect
        // first. pos4 must be a valid index into items.
        if (pos4 != prevSel) {
          ChooserDialog.onSelect(dlgRef, holder.items[pos4]);
        }
        dlgRef.dialog.dismiss();
        break;

      default:
        int pos5 = this.position;
        ListHolder h = (ListHolder) data;

        // Out-of-range positions are ignored, and nothing is reported when the listener is gone or
        // the item isn't selectable.
        if (pos5 >= 0) {
          if (pos5 < h.items.size()) {
            ListItem item = (ListItem) h.items.get(pos5);
            ItemListener listener = (ItemListener) h.listener.get();
            if (listener != null && (item instanceof SelectableItem)) {
              listener.onItemSelected(((SelectableItem) item).value);
            }
          }
        }
        break;
    }
  }

}
