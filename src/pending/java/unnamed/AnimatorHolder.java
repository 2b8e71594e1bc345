/*
 * Sets up an item animator with its own add, remove, move and change animations, each bound to
 * this animator, and turns off change-animation support.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class AnimatorHolder extends BaseItemAnimator {
    @Override
    public final void setupAnimations() {
        addAnimation = new ItemAddAnimation(this);
        removeAnimation = new ItemRemoveAnimation(this);
        moveAnimation = new ItemMoveAnimation(this);
        changeAnimation = new ItemChangeAnimation(this);
        super.setSupportsChangeAnimations(false);
    }

    @Override
    public final boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        // The same holder with no movement is reported finished at once. Returning false tells
        // RecyclerView that no pending animation was queued.
        if (oldHolder == newHolder && fromLeft == toLeft && fromTop == toTop) {
            dispatchChangeFinished(oldHolder, true);
            return false;
        }
        return super.animateChange(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
    }
}
