package unnamed;

import android.view.View;

/** A click listener that only takes the click, so that it doesn't reach the views below (kind 2: the dislike panel's backdrop). */
public final class ConsumeClickListener implements View.OnClickListener {
    public final int kind;

    public ConsumeClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
    }
}
