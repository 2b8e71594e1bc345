/*
 * A fixed-height card that inflates its own content layout and shows one level. It holds a
 * numbered label, a colored indicator, strength and cardio bars, and a progress bar with optional
 * percent text. The constructor reads two styleable values into progressColor and level, then
 * styles the card and sets its own layout params and pressed foreground. bindLevel fills the child
 * views from its arguments alone and does not consult those two fields. Child lookups go through
 * _$_findCachedViewById, which caches views by id.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import evbevex.workoutplanner.weightloss.R;

import shared.common.base.utils.WeightUnitUtils;

import java.util.HashMap;

import workout.core.app.Styleables;

public final class LevelChooseCard extends CardView {

    /**
     * Maps view id to found view; created lazily on the first lookup.
     */
    public HashMap _$_findViewCache;
    /**
     * Read from styleable index 1 in the constructor; afterwards only its getter and setter touch
     * it.
     */
    public int progressColor;
    /**
     * Read from styleable index 0, defaulting to 1.
     */
    public int level;

    public final void bindLevel(int levelIndex, int strengthVal, int cardioVal, int currLevelProgress, boolean showLevelProgress) {
        TextView levelText = (TextView)this._$_findCachedViewById(R.id.tvLevel);
        // Displayed levels are one-based: levelIndex 0 formats as 1 into the level_x string.
        CharSequence levelLabel = this.getContext().getString(R.string.level_x, new Object[]{String.valueOf(levelIndex + 1)});
        levelText.setText(levelLabel);
        View indicator;
        // Only indexes 0, 1 and 2 pick a color. Any other value leaves the indicator and progress
        // bar with the colors they already had.
        switch (levelIndex) {
            case 0:
                indicator = this._$_findCachedViewById(R.id.viewIndicator);
                indicator.setBackgroundColor(WeightUnitUtils.getColor(this.getContext(), R.color.level_1_bg));
                ((LinearProgressView)this._$_findCachedViewById(R.id.levelProgressView)).setProgressColor(WeightUnitUtils.getColor(this.getContext(), R.color.level_1_bg));
                break;
            case 1:
                indicator = this._$_findCachedViewById(R.id.viewIndicator);
                indicator.setBackgroundColor(WeightUnitUtils.getColor(this.getContext(), R.color.level_2_bg));
                ((LinearProgressView)this._$_findCachedViewById(R.id.levelProgressView)).setProgressColor(WeightUnitUtils.getColor(this.getContext(), R.color.level_2_bg));
                break;
            case 2:
                indicator = this._$_findCachedViewById(R.id.viewIndicator);
                indicator.setBackgroundColor(WeightUnitUtils.getColor(this.getContext(), R.color.level_3_bg));
                ((LinearProgressView)this._$_findCachedViewById(R.id.levelProgressView)).setProgressColor(WeightUnitUtils.getColor(this.getContext(), R.color.level_3_bg));
        }

        // Both bars get the same Context and true flag; only the value differs.
        LevelBarView barView = (LevelBarView)this._$_findCachedViewById(R.id.barview_strength);
        barView.setLevel(this.getContext(), strengthVal, true);
        barView = (LevelBarView)this._$_findCachedViewById(R.id.barview_cardio);
        barView.setLevel(this.getContext(), cardioVal, true);
        ((LinearProgressView)this._$_findCachedViewById(R.id.levelProgressView)).setProgress(currLevelProgress);
        ((LinearProgressView)this._$_findCachedViewById(R.id.levelProgressView)).invalidate();
        TextView progressText = (TextView)this._$_findCachedViewById(R.id.tvProgress);
        // The percent text is always updated, so 45 becomes 45%, even when showLevelProgress then
        // hides it. The progress bar itself stays visible either way.
        progressText.setText(currLevelProgress+"%");
        View progressView = (TextView)this._$_findCachedViewById(R.id.tvProgress);
        // GONE rather than INVISIBLE, so the hidden text takes no space.
        progressView.setVisibility(showLevelProgress ? View.VISIBLE : View.GONE);
    }

    public final int getLevel() {
        return this.level;
    }

    public final int getProgressColor() {
        return this.progressColor;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public LevelChooseCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These match the fallbacks used below when an attribute is missing from the XML.
        this.progressColor = -65536;
        this.level = 1;
        // Inflating into this makes the layout's views children of the card, where the cached
        // lookups find them.
        LayoutInflater.from(this.getContext()).inflate(R.layout.layout_level_choose_card, this);
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, Styleables.LevelChooseCard);
        this.progressColor = typedArray.getColor(1, -65536);
        this.level = typedArray.getInt(0, 1);
        // Releases the TypedArray, which must not be read after this.
        typedArray.recycle();
        this.setCardBackgroundColor(WeightUnitUtils.getColor(this.getContext(), R.color.dark_3c3c3e));
        this.setCardElevation(0.0F);
        this.setRadius(this.getContext().getResources().getDimension(R.dimen.dp_3));
        int cardHeight = this.getContext().getResources().getDimensionPixelSize(R.dimen.dp_70);
        // Width -1 is MATCH_PARENT. The height is the dp_70 dimension in pixels, with a dp_15
        // bottom margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, cardHeight);
        layoutParams.bottomMargin = this.getContext().getResources().getDimensionPixelSize(R.dimen.dp_15);
        this.setLayoutParams(layoutParams);
        TypedValue outValue = new TypedValue();
        // The theme attribute is first resolved to a resource id, then read back as a drawable and
        // set as the foreground for touch feedback.
        this.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        int[] attribute = new int[]{android.R.attr.selectableItemBackground};
        TypedArray foregroundArray = this.getContext().getTheme().obtainStyledAttributes(outValue.resourceId, attribute);
        this.setForeground(foregroundArray.getDrawable(0));
        foregroundArray.recycle();
    }

    // bits 2 and 4 of flags make attrs and defStyleAttr take their defaults
    public LevelChooseCard(Context context, AttributeSet attrs, int defStyleAttr, int flags) {
        this(context, (flags & 2) != 0 ? null : attrs, (flags & 4) != 0 ? 0 : defStyleAttr);
    }

    public LevelChooseCard(Context context) {
        // Flags 6 sets both bits, so attrs becomes null and defStyleAttr 0.
        this(context, (AttributeSet)null, 0, 6);
    }

    public LevelChooseCard(Context context, AttributeSet attrs) {
        // Flags 4 keeps the given attrs and forces defStyleAttr to 0.
        this(context, attrs, 0, 4);
    }


    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(viewId);
        // A null result is stored too but fails this check, so a missing id is searched again on
        // every call.
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }
}
