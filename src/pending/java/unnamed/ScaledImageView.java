/*
 * A custom View that draws one bitmap inside its own padding fields, sizes itself to keep the
 * image's aspect ratio, and tints the image while pressed. setImage works out the intrinsic
 * imageWidth and imageHeight and requests layout. onMeasure combines those sizes with the
 * measure-spec modes. onDraw stretches the bitmap over the measured size minus padding. The
 * padding fields are separate from View's own padding, and neither setPadding method requests a
 * new layout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public final class ScaledImageView extends View {
   public Bitmap image;
   public final Rect imageRect;
   public final float scale;
   public int imageWidth;
   public int imageHeight;
   public int paddingLeft;
   public int paddingTop;
   public int paddingRight;
   public int paddingBottom;
   public final Paint paint;
   public final LightingColorFilter pressedFilter;

   public ScaledImageView(Context context) {
      super(context);
      this.paint = new Paint();
      this.paint.setFilterBitmap(true);
      this.scale = DisplayInfo.density;
      // Each side defaults to 10dp, converted to pixels for this context.
      this.paddingTop = LayoutUtils.dpToPx(10, context);
      this.paddingLeft = LayoutUtils.dpToPx(10, context);
      this.paddingRight = LayoutUtils.dpToPx(10, context);
      this.paddingBottom = LayoutUtils.dpToPx(10, context);
      this.imageRect = new Rect();
      // This filter is put on the paint only while a touch is down, and cleared on release or
      // cancel.
      this.pressedFilter = new LightingColorFilter(-3355444, 1);
   }

   public final void setImage(Bitmap bitmap, boolean scale) {
      this.image = bitmap;
      if (this.image != null) {
         if (scale) {
            // Example with scale true: at density 3, a 300x150 bitmap is divided by 2 and
            // multiplied by 3, giving 450x225; at density 1 or below the divisor is 1, so only the
            // density applies.
            float scopeValue = this.scale > (float)1 ? 2.0F : 1.0F;
            this.imageHeight = (int)((float)(this.image.getHeight() / scopeValue) * this.scale);
            this.imageWidth = (int)((float)(this.image.getWidth() / scopeValue) * this.scale);
         } else {
            this.imageWidth = this.image.getWidth();
            this.imageHeight = this.image.getHeight();
         }
      } else {
         this.imageHeight = 0;
         this.imageWidth = 0;
      }

      this.requestLayout();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (this.image != null) {
         this.imageRect.left = this.paddingLeft;
         this.imageRect.top = this.paddingTop;
         // The bitmap is stretched to fill this rect with no aspect correction, so its proportions
         // hold only if onMeasure's size is used.
         this.imageRect.right = this.getMeasuredWidth() - this.paddingRight;
         this.imageRect.bottom = this.getMeasuredHeight() - this.paddingBottom;
         Bitmap image = this.image;
         Rect imageRect = this.imageRect;
         Paint paint = this.paint;
         // A null source rect draws the whole bitmap.
         canvas.drawBitmap(image, (Rect)null, imageRect, paint);
      }
   }

   @Override
   public final void onMeasure(int widthSpec, int heightSpec) {
      int widthSize = MeasureSpec.getSize(widthSpec);
      int heightSize = MeasureSpec.getSize(heightSpec);
      int widthMode = MeasureSpec.getMode(widthSpec);
      int heightMode = MeasureSpec.getMode(heightSpec);
      int contentWidth = widthSize - (this.paddingLeft + this.paddingRight);
      int contentHeight = heightSize - (this.paddingTop + this.paddingBottom);
      if (this.image != null && this.imageWidth > 0 && this.imageHeight > 0) {
         float width = (float)this.imageWidth;
         float height = (float)this.imageHeight;
         float ratio = width / height;
         // When both modes are EXACTLY, the given size is used as-is, even if it distorts the
         // image.
         if (widthMode == 1073741824 && heightMode == 1073741824) {
            this.setMeasuredDimension(widthSize, heightSize);
            return;
         }

         // With both dimensions unconstrained, the content takes the image's intrinsic size.
         if (widthMode == 0 && heightMode == 0) {
            contentWidth = this.imageWidth;
            contentHeight = this.imageHeight;
         } else if (widthMode == 0) {
            // When only the width is unconstrained, it follows the content height times the ratio.
            contentWidth = (int)((float)contentHeight * ratio);
         } else {
            float availableWidth = (float)contentWidth;
            if (heightMode != 0) {
               // fit inside both bounds while keeping the aspect ratio
               float widthScale = availableWidth / width;
               float availableHeight = (float)contentHeight;
               // Example: a 200x100 image in 300x300 gives width scale 1.5 and height scale 3;
               // width limits, so height becomes 150. In 300x100, height scale 1 is smaller, so
               // width becomes 200.
               if (Math.min(widthScale, availableHeight / height) != widthScale || !(ratio > 0.0F)) {
                  contentWidth = (int)(availableHeight * ratio);
               } else {
                  contentHeight = (int)(availableWidth / ratio);
               }
            } else {
               // When only the height is unconstrained, it follows the content width divided by
               // the ratio.
               contentHeight = (int)(availableWidth / ratio);
            }
         }

         this.setMeasuredDimension(contentWidth + this.paddingLeft + this.paddingRight, contentHeight + this.paddingTop + this.paddingBottom);
         return;
      }

      // With no image or a zero intrinsic size, the view measures 0x0.
      this.setMeasuredDimension(0, 0);
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      boolean handled;
      switch(event.getAction()) {
      // Returning true on the down action claims the gesture, so the later up and cancel events
      // reach this method.
      case 0:
         this.paint.setColorFilter(this.pressedFilter);
         this.invalidate();
         handled = true;
         break;
      case 1:
         // A click fires only when the release lands inside the measured bounds; sliding off still
         // clears the tint but skips the click.
         if (event.getX() >= (float)0 && event.getX() <= (float)this.getMeasuredWidth() && event.getY() >= (float)0 && event.getY() <= (float)this.getMeasuredHeight()) {
            this.performClick();
         }
         // release falls through to clear the pressed tint
      case 3:
         this.paint.setColorFilter(null);
         this.invalidate();
         handled = true;
         break;
      default:
         // Any other action, such as a move, gets View's default handling.
         handled = super.onTouchEvent(event);
      }

      return handled;
   }

   /**
    * Sets all four sides of this view's own padding at once; the new values take effect at the
    * next measure and draw.
    */
   public void setPadding(int value) {
      this.paddingTop = value;
      this.paddingBottom = value;
      this.paddingLeft = value;
      this.paddingRight = value;
   }

   @Override
   public final void setPadding(int left, int top, int right, int bottom) {
      this.paddingTop = top;
      this.paddingBottom = bottom;
      this.paddingLeft = left;
      this.paddingRight = right;
   }
}
