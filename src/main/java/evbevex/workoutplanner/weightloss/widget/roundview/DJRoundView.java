/*
 * Gives a plain View its rounded look through a RoundDelegate built from the view and its XML
 * attributes. The delegate is refreshed after each layout pass, and setRvBackground changes its
 * background color at run time.
 */
package evbevex.workoutplanner.weightloss.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.RoundDelegate;

/**
 * An extension of View whose rounded shape is handled by a {@link RoundDelegate}.
 */
public final class DJRoundView extends View {
    public final RoundDelegate roundDelegate;
    
    public DJRoundView(final Context context) {
        this(context, null, 0);
    }

    
    public DJRoundView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    
    public DJRoundView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attrs may be null for views built in code and reaches the delegate unchanged.
        roundDelegate = new RoundDelegate(this, attrs);
    }

    public RoundDelegate getRoundDelegate() {
        return this.roundDelegate;

    }

    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super, so the delegate refreshes against final bounds, and it does so on
        // every layout pass.
        this.roundDelegate.refresh();
    }

    
    public final void setRvBackground(final int color) {
        // The color is stored on the delegate before applyBackground is called.
        this.roundDelegate.backgroundColor = color;
        this.roundDelegate.applyBackground();
    }
}
