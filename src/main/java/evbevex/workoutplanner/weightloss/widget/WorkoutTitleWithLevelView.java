/*
 * Draws a title wrapped to the view's width. When showLevel is set, it also draws a rounded badge
 * holding a formatted level string and an edit icon, and that badge reacts to taps. onMeasure
 * builds the StaticLayout kept in textLayout and sizes the view for one of three badge placements:
 * beside a single line, after the last line, or below the text. onDraw repeats the same placement
 * test, draws the text and badge, and records the badge bounds in badgeRect, which onTouchEvent
 * hit-tests to darken the badge while pressed and to report the level on release. The setters
 * store the new value and request layout and redraw, so textLayout is rebuilt before the next
 * draw.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import base.common.core.utils.android.AppContext;
import evbevex.workoutplanner.weightloss.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.AnalyticsHelper;
import unnamed.DashLineStyleable;
import unnamed.DimensionUtils;
import unnamed.FontLoader;
import unnamed.LevelClickHolder;
import unnamed.RtlUtils;

public final class WorkoutTitleWithLevelView extends View {
    /**
     * Both typefaces are static, so they are created once when the class loads, using AppContext
     * rather than the view's context, and every instance shares them; style 0 is Typeface.NORMAL.
     */
    public static final Typeface regularTypeface = Typeface.create(FontLoader.getFont(R.font.montserrat_regular, AppContext.get()), 0);
    public static final Typeface semiboldTypeface = Typeface.create(FontLoader.getFont(R.font.montserrat_semibold, AppContext.get()), 0);
    public String title;

    public final TextPaint titlePaint;
    public float titleTextSize;
    public int titleColor;
    /**
     * Stays null until the first onMeasure; until then onDraw returns without drawing anything.
     */
    public StaticLayout textLayout;

    public boolean showLevel;
    public int level;

    public final TextPaint levelPaint;
    public float levelTextSize;
    public int levelColor;
    public final Paint badgePaint;
    public float cornerRadius;
    /**
     * Left null if the drawable is missing or the conversion throws; both draw branches then skip
     * the icon, but the badge width still reserves iconSize for it.
     */
    public Bitmap editIcon;
    public final int iconSize;
    public final int horizontalPadding;
    public final int verticalPadding;
    public final int textIconGap;
    public int badgeColor;

    /**
     * A reused scratch rect that getTextBounds fills during both measure and draw, so it holds the
     * bounds of the last level string measured.
     */
    public final Rect levelTextBounds;

    /**
     * Updated on every draw that shows the level, so touches are tested against the badge position
     * from the most recent frame.
     */
    public final RectF badgeRect;

    /**
     * Stays null until setOnLevelClickListener is called; a release on the badge then only calls
     * performClick.
     */
    public LevelClickHolder levelClickHolder;
    public float badgeMargin;
    public final int bottomSpacing;

    // Applies the defaults for the arguments whose bits are set in mask
    public WorkoutTitleWithLevelView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker dm) {
        // Mask bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0; for example,
        // mask 6 yields (context, null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public WorkoutTitleWithLevelView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public WorkoutTitleWithLevelView(Context context) {
        this(context, null, 0, 6, null);
    }

    public WorkoutTitleWithLevelView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.title = "";
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Converts 18sp to pixels and rounds: with scaledDensity 2.0, 18 * 2.0 + 0.5 = 36.5, and
        // the int cast keeps 36.
        this.titleTextSize = (int) (18.0f * displayMetrics.scaledDensity + 0.5f);
        // -1 is 0xFFFFFFFF, opaque white.
        this.titleColor = -1;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the following setAntiAlias call sets the same flag
        // again.
        this.titlePaint = new TextPaint(1);
        this.titlePaint.setAntiAlias(true);
        this.level = 1;
        DisplayMetrics displayMetrics2 = context.getResources().getDisplayMetrics();
        this.levelTextSize = (int) (14.0f * displayMetrics2.scaledDensity + 0.5f);
        this.levelColor = -1;
        this.cornerRadius = DimensionUtils.dpToPx(context, 26.0f);
        this.levelPaint = new TextPaint(1);
        this.levelPaint.setAntiAlias(true);
        this.badgePaint = new Paint(1);
        this.iconSize = DimensionUtils.dpToPx(context, 15.0f);
        this.horizontalPadding = DimensionUtils.dpToPx(context, 10.0f);
        this.verticalPadding = DimensionUtils.dpToPx(context, 8.0f);
        this.textIconGap = DimensionUtils.dpToPx(context, 4.0f);
        this.badgeMargin = DimensionUtils.dpToPx(context, 8.0f);
        this.bottomSpacing = DimensionUtils.dpToPx(context, 8.0f);
        this.levelTextBounds = new Rect();
        this.badgeRect = new RectF();

        // Initialize paint objects
        titlePaint.setTextSize(titleTextSize);
        titlePaint.setColor(titleColor);
        titlePaint.setTypeface(regularTypeface);
        levelPaint.setTextSize(levelTextSize);
        levelPaint.setColor(levelColor);
        levelPaint.setTypeface(semiboldTypeface);
        // badgeColor still holds the int default 0 here, which is fully transparent, until the
        // attribute at index 0 is read below.
        badgePaint.setColor(badgeColor);
        badgePaint.setStyle(Paint.Style.FILL);

        // Any failure while loading the icon is caught and printed, so construction continues with
        // editIcon left null.
        try {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_edit_level);
            editIcon = drawable != null ? AnalyticsHelper.drawableToBitmap(drawable, iconSize, iconSize) : null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Process attributes
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, DashLineStyleable.attrs);
        try {
            // Indexes into DashLineStyleable.attrs; each read falls back to the value set above
            // when the attribute is absent.
            this.titleTextSize = typedArray.getDimension(6, this.titleTextSize);
            this.titleColor = typedArray.getColor(5, this.titleColor);
            this.levelTextSize = typedArray.getDimension(3, this.levelTextSize);
            this.levelColor = typedArray.getColor(2, this.levelColor);
            this.badgeColor = typedArray.getColor(0, this.badgeColor);
            this.cornerRadius = typedArray.getDimension(1, this.cornerRadius);
            this.badgeMargin = typedArray.getDimension(4, this.badgeMargin);
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            typedArray.recycle();
        }

        // Apply attributes to paints
        titlePaint.setTextSize(titleTextSize);
        titlePaint.setColor(titleColor);
        levelPaint.setTextSize(levelTextSize);
        levelPaint.setColor(levelColor);
        badgePaint.setColor(badgeColor); // Set initial badge color from attributes/defaults
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        StaticLayout layout = textLayout;
        // Nothing is drawn before the first measure pass.
        if (layout == null) return;

        if (!showLevel) {
            int paddingStart = getPaddingStart();
            int paddingTop = getPaddingTop();
            // Restoring to the saved count in finally keeps the translation from leaking into
            // later drawing, even if draw throws.
            int saveCount = canvas.save();
            canvas.translate((float) paddingStart, (float) paddingTop);
            try {
                layout.draw(canvas);
            } finally {
                canvas.restoreToCount(saveCount);
            }
            return; // No more drawing if not showing level
        }


        // Built the same way as in onMeasure, so the badge drawn here has the same size that
        // measurement reserved.
        String levelString = getContext().getString(R.string.level_text2, String.valueOf(level));
        levelPaint.getTextBounds(levelString, 0, levelString.length(), levelTextBounds);
        // Example: horizontalPadding 20, text width 60, textIconGap 8 and iconSize 30 give 40 + 60
        // + 8 + 30 = 138; a text height of 24 with verticalPadding 16 gives badgeHeight 24 + 32 =
        // 56.
        float badgeWidth = horizontalPadding * 2f + levelTextBounds.width() + textIconGap + iconSize;
        int badgeHeight = levelTextBounds.height() + 2 * verticalPadding;

        int availableWidth = getWidth() - getPaddingStart() - getPaddingEnd();
        float margin = badgeMargin; // Use the member margin
        float badgeSpace = badgeWidth + margin;
        // Same strict test onMeasure uses for its first case; if the two tests differed, the badge
        // could be drawn outside the measured height.
        boolean fitsBesideSingleLine = layout.getLineCount() == 1 && layout.getLineWidth(0) + badgeSpace < availableWidth;

        float badgeLeft, badgeTop, badgeRight, badgeBottom;

        if (fitsBesideSingleLine) {
            float lineTextWidth = layout.getLineWidth(0);
            float lineRight = layout.getLineRight(0);
            // Centers the text vertically in the content height minus bottomSpacing; for example,
            // height 100, zero padding, bottomSpacing 16 and layout height 44 give (100 - 16 - 44)
            // / 2 = 20.
            float singleLineCenterY = (getHeight() - getPaddingTop() - getPaddingBottom() - bottomSpacing - layout.getHeight()) / 2.0f + getPaddingTop();

            float textStartX = getPaddingStart();
            int saveCount = canvas.save();
            canvas.translate(textStartX, singleLineCenterY);
            try {
                layout.draw(canvas);
            } finally {
                canvas.restoreToCount(saveCount);
            }
            // In LTR the badge starts one margin past the line's right edge; in RTL it is placed
            // from the view width, for example width 400, line width 200 and badgeSpace 150 give
            // 50.
            badgeLeft = RtlUtils.isRtl(getContext()) ? (getWidth() - lineTextWidth - badgeSpace) : (getPaddingStart() + lineRight + margin);
            // Pinned to the top padding; onMeasure made the height at least badgeHeight for this
            // case.
            badgeTop = getPaddingTop();

        } else {
            float textTopY = (float) getPaddingTop();
            float textStartX = getPaddingStart();
            int saveCount = canvas.save();
            canvas.translate(textStartX, textTopY);
            try {
                layout.draw(canvas);
            } finally {
                canvas.restoreToCount(saveCount);
            }

            int lastLineIndex = layout.getLineCount() - 1;
            float lastLineWidth = layout.getLineWidth(lastLineIndex);
            float lastLineRight = layout.getLineRight(lastLineIndex);
            int lineTop = layout.getLineTop(lastLineIndex);
            int lineBottom = layout.getLineBottom(lastLineIndex);
            // Matches onMeasure's else-if test; when this test fails, measurement added
            // badgeHeight so the badge has room below the text.
            if (lastLineWidth + badgeSpace < availableWidth) {
                // Badge follows the last line, centered on it
                badgeLeft = RtlUtils.isRtl(getContext()) ? (getWidth() - lastLineWidth - badgeSpace) : (getPaddingStart() + lastLineRight + margin);
                // Integer division centers the badge on the last line; for example, lineTop 40,
                // lineBottom 90 and badgeHeight 56 give (50 - 56) / 2 = -3, so the badge top is
                // paddingTop + 37.
                badgeTop = (lineBottom - lineTop - badgeHeight) / 2 + getPaddingTop() + lineTop;
            } else {
                // Badge goes below the text
                badgeLeft = RtlUtils.isRtl(getContext()) ? (getWidth() - badgeSpace) : getPaddingStart();
                // Placed below the full text height with a verticalPadding gap.
                badgeTop = layout.getHeight() + getPaddingTop() + verticalPadding;
            }
        }

        badgeRight = badgeLeft + badgeWidth;
        badgeBottom = badgeTop + badgeHeight;
        // Stored so onTouchEvent can hit-test the badge where it was last drawn.
        badgeRect.set(badgeLeft, badgeTop, badgeRight, badgeBottom);

        // Draw Badge Background
        canvas.drawRoundRect(badgeRect, cornerRadius, cornerRadius, badgePaint);

        if (RtlUtils.isRtl(getContext())) {
            // RTL: Icon on Left, Text on Right
            if (editIcon != null) {
                float iconLeft = badgeLeft + horizontalPadding;
                float iconTop = badgeTop + (badgeHeight - iconSize) / 2;
                float cx = iconLeft + (iconSize / 2f);
                float cy = iconTop + (iconSize / 2f);
                canvas.save();
                // Scaling by -1 around the icon's center mirrors the bitmap horizontally inside
                // the same box.
                canvas.scale(-1f, 1f, cx, cy);
                try {
                    canvas.drawBitmap(editIcon, iconLeft, iconTop, null);
                } finally {
                    canvas.restore();
                }
            }

            // Text position: After Icon
            float textX = badgeLeft + horizontalPadding + iconSize + textIconGap;
            // Baseline one vertical padding plus the text height below the badge top
            float textY = badgeTop + verticalPadding + levelTextBounds.height(); // Use actual bounds height
            canvas.drawText(levelString, textX, textY, levelPaint);

        } else {
            // LTR: Text on Left, Icon on Right
            // Text position (Left)
            float textX = badgeLeft + horizontalPadding;
            // Baseline one vertical padding plus the text height below the badge top
            float textY = badgeTop + verticalPadding + levelTextBounds.height(); // Use actual bounds height
            canvas.drawText(levelString, textX, textY, levelPaint);

            // Icon position (Right)
            if (editIcon != null) {
                // Starts after the text width plus the gap, so the icon ends horizontalPadding
                // before the badge's right edge.
                float iconLeft = textX + levelTextBounds.width() + textIconGap;
                // Center icon vertically relative to badge
                float iconTop = badgeTop + (badgeHeight - iconSize) / 2;
                canvas.drawBitmap(editIcon, iconLeft, iconTop, null);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // The text width always comes from the spec size, whatever the spec mode.
        int availableTextWidth = widthSize - getPaddingStart() - getPaddingEnd();
        // Adds verticalPadding pixels of extra spacing per line with a multiplier of 1 and keeps
        // the font padding, so line heights include both.
        StaticLayout.Builder b = StaticLayout.Builder.obtain(this.title, 0, this.title.length(), this.titlePaint, availableTextWidth).setIncludePad(true).setLineSpacing(verticalPadding, 1);
        // Rebuilt on every measure, which is why the setters request layout rather than only
        // redrawing.
        textLayout = b.build();

        int measuredTextHeight = textLayout.getHeight();

        if (!showLevel) {
            // Text only
            int finalWidth = getPaddingStart() + availableTextWidth + getPaddingEnd();
            // bottomSpacing is added below the content in both branches, and onDraw's centering
            // subtracts it again.
            int finalHeight = getPaddingTop() + measuredTextHeight + getPaddingBottom() + bottomSpacing;
            setMeasuredDimension(resolveSize(finalWidth, widthMeasureSpec), resolveSize(finalHeight, heightMeasureSpec));
            return;
        }


        String levelString = getContext().getString(R.string.level_text2, String.valueOf(level));
        levelPaint.getTextBounds(levelString, 0, levelString.length(), levelTextBounds);
        float badgeWidth = horizontalPadding * 2f + levelTextBounds.width() + textIconGap + iconSize;
        int badgeHeight = levelTextBounds.height() + 2 * verticalPadding;
        float margin = badgeMargin;
        float badgeSpace = badgeWidth + margin;

        int measuredHeight = measuredTextHeight;
        if (textLayout.getLineCount() == 1 && textLayout.getLineWidth(0) + badgeSpace < availableTextWidth) {
            // When the badge sits beside a single line, the taller of the two sets the height.
            measuredHeight = Math.max(measuredTextHeight, badgeHeight);
        } else if (!(textLayout.getLineWidth(textLayout.getLineCount() - 1) + badgeSpace < availableTextWidth)) {
            // Badge does not fit after the last line, so it goes below the text
            measuredHeight += badgeHeight;
        }

        int finalWidth = getPaddingStart() + availableTextWidth + getPaddingEnd();
        // resolveSize lets an EXACTLY spec override this height and caps it under AT_MOST.
        int finalHeight = getPaddingTop() + measuredHeight + getPaddingBottom() + bottomSpacing;
        setMeasuredDimension(resolveSize(finalWidth, widthMeasureSpec), resolveSize(finalHeight, heightMeasureSpec));
    }
    public final void setTitle(String title) {
        this.title = title;
        // The title affects line breaks and therefore the height, so a new layout pass is needed.
        requestLayout(); // Request layout because text change might alter measurements
        invalidate();    // Need to redraw if text changes
    }

    public final void setShowLevel(boolean showLevel) {
        // Only an actual change triggers layout and redraw.
        if (this.showLevel != showLevel) {
            this.showLevel = showLevel;
            requestLayout();
            invalidate();
        }
    }

    public final void setOnLevelClickListener(Function1 onLevelClickAction) {
        // Each call wraps the function in a new holder, replacing any earlier listener; the
        // function receives the current level.
        LevelClickHolder holder = new LevelClickHolder();
        holder.action = onLevelClickAction;
        this.levelClickHolder = holder;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Without the badge, every event gets the default View handling.
        if (!showLevel) {
            return super.onTouchEvent(ev);
        }

        switch (ev.getAction()) {
            // ACTION_DOWN inside the badge lowers the HSV value by 20% (1.0 becomes 0.8) while
            // keeping hue, saturation and alpha; returning true keeps the gesture, so the matching
            // UP arrives here.
            case 0:
                if (badgeRect.contains(ev.getX(), ev.getY())) {
                    float[] hsv = new float[3];
                    Color.colorToHSV(badgeColor, hsv);
                    hsv[2] = hsv[2] * 0.8f;
                    badgePaint.setColor(Color.HSVToColor(Color.alpha(badgeColor), hsv));
                    invalidate();
                    return true;
                }
                return super.onTouchEvent(ev);
            case 1:
                // On ACTION_UP the paint color is restored before the position check, so releasing
                // outside the badge also clears the pressed shade.
                badgePaint.setColor(badgeColor);
                if (!badgeRect.contains(ev.getX(), ev.getY())) {
                    return super.onTouchEvent(ev);
                }
                LevelClickHolder levelClickHolder = this.levelClickHolder;
                if (levelClickHolder != null) {
                    // level is boxed to an Integer for Function1.invoke.
                    levelClickHolder.action.invoke(level);
                }
                // performClick also runs any OnClickListener set on the view and sends the click
                // accessibility event.
                performClick();
                invalidate();
                return true;
            // On ACTION_CANCEL the pressed shade is cleared, and handling continues with the
            // default code.
            case 3:
                badgePaint.setColor(badgeColor);
                invalidate();
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    public final void setLevel(int level) {
        // A new level can change the badge width and therefore where the badge is placed, so a
        // full layout is requested.
        this.level = level;
        requestLayout();
        invalidate();
    }
}
