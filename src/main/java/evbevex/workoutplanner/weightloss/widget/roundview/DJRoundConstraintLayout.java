/*
 * Gives a ConstraintLayout its rounded look through a RoundDelegate built from the view and its
 * XML attributes. The delegate is refreshed after every size change, and setRvBackground changes
 * its background color at run time.
 */
package evbevex.workoutplanner.weightloss.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.RoundDelegate;

/**
 * An extension of {@link ConstraintLayout} whose rounded shape is handled by a {@link RoundDelegate}.
 */
public final class DJRoundConstraintLayout extends ConstraintLayout {

    public final RoundDelegate roundDelegate;
    
    public DJRoundConstraintLayout(final Context context) {
        this(context, null, 0);
    }

    
    public DJRoundConstraintLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    
    public DJRoundConstraintLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attrs is null for the one-argument constructor and is passed on unchanged.
        roundDelegate = new RoundDelegate(this, attrs);
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldW, final int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Runs after super, so the new width and height are already set when the delegate
        // refreshes.
        roundDelegate.refresh();
    }

    public RoundDelegate getRoundDelegate() {
        return roundDelegate;
    }

    public final void setRvBackground(final int color) {
        // The color is stored on the delegate before applyBackground is called.
        roundDelegate.backgroundColor = color;
        roundDelegate.applyBackground();
    }
}
