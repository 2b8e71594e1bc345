/*
 * Animates RecyclerView item moves by translation. animateMove shifts the view back to its old
 * position and queues a MoveInfo in pendingMoves. animateMoveImpl then animates the translation
 * back to zero using the animator's move duration. The clear and reset methods set translations to
 * zero when a move is cancelled or reset.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class TranslateItemAnimator extends ItemAnimationHelper {

    @Override
    public final void clearMoveAnimation(
            ItemHolderInfo info,
            RecyclerView.ViewHolder holder) {
        MoveInfo moveInfo = (MoveInfo) info;
            View view = holder.itemView;

        // Only axes that actually moved are changed, so a translation on an axis that did not move
        // is left as it is.
        int deltaX = moveInfo.toX - moveInfo.fromX;
        int deltaY = moveInfo.toY - moveInfo.fromY;
        if (deltaX != 0) ViewCompatCache.animate(view).translationX(0.0F);
        if (deltaY != 0) ViewCompatCache.animate(view).translationY(0.0F);
        if (deltaX != 0) view.setTranslationX(0.0F);
        if (deltaY != 0) view.setTranslationY(0.0F);
    }

    @Override
    public final void resetAnimation
            (ItemHolderInfo info,
             RecyclerView.ViewHolder holder)
    {
        MoveInfo moveInfo = (MoveInfo) info;
        View view = holder.itemView;

        // Resets both axes unconditionally, unlike clearMoveAnimation.
        view.setTranslationY(0.0F);
        view.setTranslationX(0.0F);
    }

    @Override
    public final void onMoveFinished
            (ItemHolderInfo info,
             RecyclerView.ViewHolder holder) {
        MoveInfo move = (MoveInfo) info;
    }

    @Override
    public final void animateMoveImpl
            (ItemHolderInfo info)
    {
        MoveInfo moveInfo = (MoveInfo) info;
            View view;
        ViewPropertyAnimatorCompat viewPropertyAnimatorCompat;
        int deltaX;
        int deltaY;

        view = moveInfo.holder.itemView;

        deltaX = moveInfo.toX - moveInfo.fromX;
        deltaY = moveInfo.toY - moveInfo.fromY;
        if (deltaX != 0) ViewCompatCache.animate(view).translationX(0.0F);
        if (deltaY != 0) ViewCompatCache.animate(view).translationY(0.0F);

        // The view's animator is obtained again to set the move duration; startMoveAnimation then
        // runs it for this holder.
        viewPropertyAnimatorCompat = ViewCompatCache.animate(view);
        viewPropertyAnimatorCompat.setDuration(animator.getMoveDuration());
        startMoveAnimation(moveInfo, moveInfo.holder, viewPropertyAnimatorCompat);
    }

    public final boolean animateMove
            (RecyclerView.ViewHolder holder,
             int fromX, int fromY,
             int toX, int toY)
    {
        View view;
        int deltaX;
        int deltaY;

        view = holder.itemView;

        // Adds the view's current translation, so an interrupted move starts from where the view
        // is drawn. For example, fromX 100 with translationX -20 becomes 80.
        fromX = (int) (view.getTranslationX() + fromX);
        fromY = (int) (holder.itemView.getTranslationY() + fromY);
        // endAnimation is called only after the current translation has been read into fromX and
        // fromY.
        endAnimation(holder);

        deltaX = toX - fromX;
        deltaY = toY - fromY;
        MoveInfo moveInfo = new MoveInfo(holder, fromX, fromY, toX, toY);
        // A move of zero finishes at once and returns false, telling the caller that no animation
        // is pending.
        if (deltaX == 0 && deltaY == 0) {
            animator.dispatchMoveFinished(holder);
            moveInfo.finish(moveInfo.holder);
            return false;
        }
        else {
            // Setting the translation to minus the delta keeps the view drawn at its old spot
            // after layout moved it. For example, a move from y 0 to 150 sets translationY to
            // -150, which is later animated to 0.
            if (deltaX != 0) view.setTranslationX(-(float)deltaX);
            if (deltaY != 0) view.setTranslationY(-(float)deltaY);
            pendingMoves.add(moveInfo);
            return true;
        }
    }

    public TranslateItemAnimator(AnimatorHolder animatorHolder) {
        super(animatorHolder);
    }
}
