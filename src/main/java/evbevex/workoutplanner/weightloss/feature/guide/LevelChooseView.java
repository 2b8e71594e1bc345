/*
 * Draws a horizontal, bottom-aligned row of bars, one per level up to maxLevel, whose heights rise
 * from left to right, and highlights the current level. rebuildLevels inflates the bars and the
 * spacer views between them from the view's current width and height, then calls updateSelection.
 * setLevel stores a level and repaints through updateSelection. That repaint does nothing unless
 * levelViews holds exactly maxLevel bars.
 */
package evbevex.workoutplanner.weightloss.feature.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;

import unnamed.OnLevelClickListener;
import unnamed.LevelLayoutRunnable;
import unnamed.LevelChangeListener;
import unnamed.ActionDownloadRepo;

/**
 * 难度选择控件：以高度递增的条形展示各档难度，当前选中项高亮。
 */
public final class LevelChooseView extends LinearLayout {
    public static final int DEFAULT_LEVEL = 0;
    public LevelChangeListener listener;
    /**
     * Holds bars only, in left-to-right order; the spacer views are not included.
     */
    public final ArrayList<View> levelViews = new ArrayList<>();
    public int maxLevel = 6;
    public int level = 1;

    public LevelChooseView(Context context) {
        super(context);
    }

    public LevelChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The runnable is posted rather than run during construction; layout-dependent work needs
        // getWidth and getHeight, which are still zero here.
        post(new LevelLayoutRunnable(this, 1));
    }

    public LevelChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        post(new LevelLayoutRunnable(this, 0));
    }

    public final void rebuildLevels() {
        removeAllViews();
        ArrayList<View> levelViews = this.levelViews;
        levelViews.clear();
        setOrientation(0);
        setGravity(80);
        int topSpace = ActionDownloadRepo.dpToPx(getContext(), 36.0f);
        int bottomSpace = ActionDownloadRepo.dpToPx(getContext(), 17.0f);
        // Example: height 600 px with spaces of 36 and 17 px and six levels gives barArea 547,
        // baseHeight 100 and stepHeight (547 − 100) / 6 = 74. Bar i is then 153 + 74i px tall, so
        // the last bar is 523 px.
        int barArea = getHeight() - topSpace - bottomSpace;
        float height = getHeight();
        int maxLevel = this.maxLevel;
        int baseHeight = (int) (height / maxLevel);
        int stepHeight = (barArea - baseHeight) / maxLevel;
        float width = getWidth();
        int levelCount = this.maxLevel;
        // Bars are 44 units wide with 8-unit gaps between them
        int gapWidth = (int) (width / ((levelCount - 1) * 8.0f + levelCount * 44.0f) * 8.0f);
        int barWidth = (int) (gapWidth * 5.5f);
        LayoutInflater from = LayoutInflater.from(getContext());
        int count = this.maxLevel;
        for (int i11 = 0; i11 < count; i11++) {
            View view = from.inflate(R.layout.item_level_choose_view, null);
            view.setTag(Integer.valueOf(i11));
            addView(view, new LinearLayout.LayoutParams(barWidth, topSpace + bottomSpace + (i11 * stepHeight + baseHeight)));
            // A spacer goes after every bar except the last, so there are maxLevel − 1 gaps.
            if (i11 != this.maxLevel - 1) {
                addView(new View(getContext()), new LinearLayout.LayoutParams(gapWidth, -1));
            }
            view.setOnClickListener(new OnLevelClickListener(6, view, this));
            levelViews.add(view);
        }
        updateSelection();
    }

    public final void updateSelection() {
        ArrayList<View> views = this.levelViews;
        // Returns early before the first rebuild, or when maxLevel has changed without a rebuild.
        if (views.isEmpty() || views.size() != this.maxLevel) {
            return;
        }
        // Bars before the level are dimmed to half alpha without a check, and the bar at the level
        // is fully opaque with its check shown. A level of −1 skips this loop and paints every bar
        // as unreached.
        int level = this.level;
        if (level >= 0) {
            int i = 0;
            while (true) {
                View it = views.get(i);
                View view2 = it.findViewById(R.id.view_fg);
                ImageView checkIcon = (ImageView) it.findViewById(R.id.iv_check);
                if (i != this.level) {
                    if (view2 != null) {
                        view2.setBackgroundResource(R.drawable.bg_round_solid_ff7000_r6);
                    }
                    it.setAlpha(0.5f);
                    if (checkIcon != null) {
                        checkIcon.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (view2 != null) {
                        view2.setBackgroundResource(R.drawable.bg_round_solid_ff7000_r6);
                    }
                    it.setAlpha(1.0f);
                    if (checkIcon != null) {
                        checkIcon.setVisibility(View.VISIBLE);
                    }
                }
                if (i == level) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // Bars after the level get the white background at full alpha with no check.
        int startIndex = this.level + 1;
        int i2 = this.maxLevel;
        if (startIndex < i2) {
            for (int i3 = startIndex; i3 < i2; i3++) {
                View it2 = views.get(i3);
                View view4 = it2.findViewById(R.id.view_fg);
                ImageView checkIcon2 = (ImageView) it2.findViewById(R.id.iv_check);
                if (view4 != null) {
                    view4.setBackgroundResource(R.drawable.bg_round_solid_white20_r6);
                }
                it2.setAlpha(1.0f);
                if (checkIcon2 != null) {
                    checkIcon2.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Levels at or above maxLevel are ignored, leaving the old level.
     */
    public final void setLevel(int level) {
        if (level >= this.maxLevel) {
            return;
        }
        this.level = level;
        updateSelection();
    }

    /**
     * Only stores the value; bars follow it on the next rebuildLevels.
     */
    public final void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public final int getMaxLevel() {
        return this.maxLevel;
    }

    public final void setListener(LevelChangeListener levelChangeListener) {
        this.listener = levelChangeListener;
    }

    public final LevelChangeListener getListener() {
        return this.listener;
    }
}
