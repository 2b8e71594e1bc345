package unnamed;

import android.view.View;

/**
 * The exercise page's buttons (DoActionFragment): 0 the finish button and 4 the counted exercise's button end the
 * exercise; 1 the exercise's name opens its info; 2 the pause area and 3 the timed exercise's button pause the workout;
 * 5 the dumbbell button shows the dumbbell / no-equipment choice.
 */
public final class DoActionClickListener implements View.OnClickListener {
    public final DoActionFragment fragment;
    public final int kind;

    public DoActionClickListener(DoActionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        DoActionFragment fragment = this.fragment;
        switch (kind) {
            case 0:
            case 4:
                fragment.postFinishEvent();
                return;
            case 1:
                fragment.postSkipEvent();
                return;
            case 2:
                DoActionFragment.pauseAndLogClick(fragment);
                return;
            case 3:
                DoActionFragment.pauseAndLogEvent(fragment);
                return;
            default:
                new DumbbellClickListener(fragment.getBinding().dumbbellSelectView, 0).onClick(view);
        }
    }
}
