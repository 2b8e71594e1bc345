/*
 * Draws entries from a list of strings, each scaled to fill the padded content area, at vertical
 * positions worked out during layout. onLayout computes the content bounds, a rect shifted up and
 * one shifted down from them, and the baselines derived from those rects. onDraw draws the entry
 * at index on the middle baseline and a second entry on topY. Both use the shared paint, whose
 * text size drawScaledText rewrites on each call. setIndex changes which entry is drawn in the
 * middle and schedules a redraw. The font is loaded lazily and applied to the paint in the
 * constructor.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import evbevex.workoutplanner.weightloss.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

import unnamed.AnalyticsHolder;
import unnamed.AdDialogBuilder;
import unnamed.CollectionsHelper;
import unnamed.DisplayUtils;
import unnamed.FontLoader;
import unnamed.ScrollFinishListener;
import unnamed.StringUtils;

public final class ScrollableTextView extends View {
   public static final int DEFAULT_OFFSET = 0;
   public ValueAnimator animator;
   public int bottomIndex;
   public final RectF bounds;
   public final AnalyticsHolder fontLazy;
   /**
    * Position in texts of the entry drawn on the middle baseline.
    */
   public int index;
   public final Paint paint;
   public float topBaseline;
   public float topY;
   public final RectF upperRect;
   /**
    * Entries shown by the view; the constructor fills it with eight placeholder strings.
    */
   public List texts;
   public float midBaseline;
   public float bottomBaseline;
   public final RectF midRect;
   public final RectF lowerRect;

   public ScrollableTextView(Context context) {
      this(context, (AttributeSet)null);
   }

   private final Typeface getFont() {
      return (Typeface)this.fontLazy.getValue();
   }

   private final String getMidText() {
      List list = this.texts;
      // When the lookup yields null, a placeholder string is returned so drawing always gets a
      // non-null value.
      String text = (String)CollectionsHelper.getItem(this.index, list);
      String result = text;
      if (text == null) {
         result = StringUtils.concat("", "");
      }

      return result;
   }

   private final String getTopText() {
      List list = this.texts;
      // Reads the entry at bottomIndex, not index.
      String text = (String)CollectionsHelper.getItem(this.bottomIndex, list);
      String result = text;
      if (text == null) {
         result = StringUtils.concat("", "");
      }

      return result;
   }

   private final String getBottomText() {
      List list = this.texts;
      String text = (String)CollectionsHelper.getItem(this.bottomIndex, list);
      String result = text;
      if (text == null) {
         result = StringUtils.concat("", "");
      }

      return result;
   }

   public final void drawScaledText(Canvas canvas, String text, float baseline, Paint textPaint) {
      Rect textRect = new Rect();
      // The width and height are measured at the paint's current size, so the scale below is
      // relative to that size.
      float textWidth = textPaint.measureText(text);
      textPaint.getTextBounds(text, 0, text.length(), textRect);
      int textHeight = textRect.height();
      RectF area = this.bounds;
      // Scale the text size so the text fills 90% of the available area
      float scale = Math.min(area.width() / textWidth, area.height() / (float)textHeight) * 0.9F;
      // Example: area 300x100 and text 600 wide, 150 high gives min(0.5, 0.667) * 0.9 = 0.45, so a
      // 270px size becomes 121.5px.
      textPaint.setTextSize(textPaint.getTextSize() * scale);
      // Centers the text horizontally, using the width measured after the resize.
      float x = area.centerX() - this.paint.measureText(text) / 2.0F;
      Rect scaledRect = new Rect();
      this.paint.getTextBounds(text, 0, text.length(), scaledRect);
      int scaledHeight = scaledRect.height();
      // Raises the baseline by half the height left over above the scaled text, which centers it
      // vertically in the area.
      canvas.drawText(text, x, baseline - (area.height() - (float)scaledHeight) / 2.0F, textPaint);
   }

   public final ScrollFinishListener getOnTextScrollFinishListener() {
      return (ScrollFinishListener)null;
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Cancelling stops a running animator from driving the view after it has left the window.
      ValueAnimator currentAnimator = this.animator;
      if (currentAnimator != null) {
         currentAnimator.cancel();
      }

   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.drawScaledText(canvas, this.getMidText(), this.midBaseline, this.paint);
      this.drawScaledText(canvas, this.getTopText(), this.topY, this.paint);
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      float contentLeft = (float)this.getPaddingLeft();
      float contentTop = (float)this.getPaddingTop();
      float contentRight = (float)(this.getWidth() - this.getPaddingRight());
      float contentBottom = (float)(this.getHeight() - this.getPaddingBottom());
      // Bounds is the content area inside the padding, and drawScaledText sizes text against it.
      this.bounds.set(contentLeft, contentTop, contentRight, contentBottom);
      this.midRect.set(this.bounds);
      this.upperRect.set(this.bounds);
      // Example: with a content area 100 high starting at 0, upperRect spans -150 to -50, above
      // the visible area.
      this.upperRect.offset(0.0F, -this.bounds.height() * 1.5F);
      this.lowerRect.set(this.bounds);
      // lowerRect sits directly below the bounds, e.g. 100 to 200 for a height of 100.
      this.lowerRect.offset(0.0F, this.bounds.height());
      // The 5px lift keeps glyph descents from touching the bottom edge; e.g. a bottom of 100
      // gives 95.
      this.midBaseline = this.bottomBaseline = this.bounds.bottom - 5.0F;
      // topY starts at the upper rect's baseline, e.g. -55 in the example above, so text drawn
      // there is off-screen.
      this.topY = this.topBaseline = this.upperRect.bottom - 5.0F;
   }

   public final void setIndex(int index) {
      this.index = index;
      // postInvalidate can be called from any thread and schedules onDraw to run with the new
      // index.
      this.postInvalidate();
   }

   public final void setOnTextScrollFinishListener(ScrollFinishListener listener) {
   }

   public ScrollableTextView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public ScrollableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      this(context, attrs, defStyleAttr, 0);
   }

   public ScrollableTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.bounds = new RectF();
      new Rect();
      this.upperRect = new RectF();
      this.midRect = new RectF();
      this.lowerRect = new RectF();
      this.texts = AdDialogBuilder.toList(new String[]{StringUtils.concat("", ""), StringUtils.concat("", ""), StringUtils.concat("", ""), StringUtils.concat("", ""), StringUtils.concat("", ""), StringUtils.concat("", ""), StringUtils.concat("", ""), StringUtils.concat("", "")});
      // Flag 1 is Paint.ANTI_ALIAS_FLAG.
      this.paint = new Paint(1);
      Function0 fontLoader = () -> FontLoader.getFont(R.font.montserrat_bold, getContext()); // TaskInvoker case 17
      this.fontLazy = new AnalyticsHolder(fontLoader);
      this.paint.setTextSize(DisplayUtils.dpToPx(context, 90.0F)); // 90dp in whole pixels
      Resources resources = this.getResources();
      ThreadLocal cache = FontLoader.cache;
      this.paint.setColor(resources.getColor(R.color.white, null));
      // Calling getFont here makes the holder run the loader during construction.
      this.paint.setTypeface(this.getFont());
      this.paint.setDither(true);
   }
}
