package unnamed;

import android.view.View;

import evbevex.workoutplanner.weightloss.feature.guide.BodyPartSelectView;

/** A tap on a part button of the guide's body-part picker: index 0 picks or clears all parts, the others one part each. */
public final class BodyPartClickListener implements View.OnClickListener {
    public final int index;
    public final BodyPartSelectView view;

    public BodyPartClickListener(int index, BodyPartSelectView view) {
        this.index = index;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        BodyPartSelectView.toggleSelection(index, view);
    }
}
