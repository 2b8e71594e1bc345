/*
 * Draws an image clipped to a rounded rectangle. The constructor reads a uniform radius, a
 * half-round flag and per-corner radii from the DJRound styleable, and updateCornerRadii folds
 * them into the eight-value radii array. Each onSizeChanged sets rect to the view bounds and
 * rebuilds clipPath. When halfRoundCorner is set, every radius is first replaced with half the
 * height. draw and onDraw each clip the canvas to that path around the superclass drawing and
 * restore it afterwards.
 */
package evbevex.workoutplanner.weightloss.widget.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import evbevex.workoutplanner.weightloss.R;

/**
 * An extension of {@link AppCompatImageView} with a custom shape, such as round and circular shapes.
 * The corners are clipped either by a uniform radius or by per-corner radii.
 */
public final class DJRoundImageView extends AppCompatImageView {

    /**
     * Written only by onSizeChanged and read by draw and onDraw; it stays empty until the first
     * size change.
     */
    public final Path  clipPath     = new Path();
    public final RectF rect         = new RectF();
    
    // 0: left-top x , 1: left-top y, ...
    public final float[] radii = new float[8];

    /**
     * Uniform radius in pixels; it applies only when every per-corner radius is zero or less.
     */
    public float   cornerRadius;
    /**
     * When true, each size change sets cornerRadius to half the height, so a 48-pixel-tall image
     * gets 24 on every corner.
     */
    public boolean halfRoundCorner;
    public float   topLeftRadius;
    public float   topRightRadius;
    public float   bottomLeftRadius;
    public float   bottomRightRadius;
    
    
    public DJRoundImageView(@NonNull final Context context) {
        this(context, null);
    }

    
    public DJRoundImageView(@NonNull final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Views built from code skip attribute reading, so all radii stay 0 and the clip is a
        // plain rectangle.
        if (attrs == null) {
            return;
        }
        
        TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DJRound);
        this.cornerRadius = mTypedArray.getDimension(7, 0f);
        // The setter also calls requestLayout; the half-height radius is computed at the next size
        // change.
        this.setHalfRoundCorner(mTypedArray.getBoolean(2, false));
        this.topLeftRadius = mTypedArray.getDimension(8, 0f);
        this.topRightRadius = mTypedArray.getDimension(9, 0f);
        this.bottomLeftRadius = mTypedArray.getDimension(1, 0f);
        this.bottomRightRadius = mTypedArray.getDimension(1, 0f);
        this.updateCornerRadii();
        mTypedArray.recycle();
    }

    // Per-corner radii win over the uniform corner radius when any of them is set.
    public final void updateCornerRadii() {
        // Example: topRightRadius 16 with the rest at 0 gives {0,0,16,16,0,0,0,0}. All at 0 with
        // cornerRadius 8 gives eight 8s. The pairs follow the order Path.addRoundRect expects:
        // top-left, top-right, bottom-right, bottom-left.
        if ((topLeftRadius > 0) || (topRightRadius > 0) || (bottomRightRadius > 0) || (bottomLeftRadius > 0)) {
            radii[0] = topLeftRadius;
            radii[1] = topLeftRadius;
            radii[2] = radii[3] = topRightRadius;
            radii[4] = radii[5] = bottomRightRadius;
            radii[6] = radii[7] = bottomLeftRadius;
        } else {
            radii[0] = cornerRadius;
            radii[1] = cornerRadius;
            radii[2] = cornerRadius;
            radii[3] = cornerRadius;
            radii[4] = cornerRadius;
            radii[5] = cornerRadius;
            radii[6] = cornerRadius;
            radii[7] = cornerRadius;
        }
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldW, final int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        if (halfRoundCorner) {
            cornerRadius = (float) this.getHeight() / 2;
            // Clearing the per-corner radii sends updateCornerRadii down its uniform branch, so
            // the half-height value fills every entry.
            topLeftRadius = 0;
            topRightRadius = 0;
            bottomLeftRadius = 0;
            bottomRightRadius = 0;
            this.updateCornerRadii();

            clipPath.reset();
            clipPath.addRoundRect(this.rect, radii, Path.Direction.CW);
            this.postInvalidate();
        }

        // The path is rebuilt against the new bounds on every size change. A 120x48 half-round
        // image ends with rect (0,0,120,48) and radii of 24.
        rect.set(0.0f, 0.0f, (float) this.getWidth(), (float) this.getHeight());

        clipPath.reset();
        clipPath.addRoundRect(this.rect, this.radii, Path.Direction.CW);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // Clips the image content itself; draw below applies the same path around the whole draw
        // pass, background included.
        int checkpoint = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(checkpoint);
    }

    public final void setHalfRoundCorner(final boolean halfRoundCorner) {
        this.halfRoundCorner = halfRoundCorner;
        this.requestLayout();
    }

    public final boolean getHalfRoundCorner() {
        return this.halfRoundCorner;
    }

    public final float getCornerRadius() {
        return this.cornerRadius;
    }

    public final float getTopLeftRadius() {
        return this.topLeftRadius;
    }

    public final float getTopRightRadius() {
        return this.topRightRadius;
    }

    public final float getBottomLeftRadius() {
        return this.bottomLeftRadius;
    }

    public final float getBottomRightRadius() {
        return this.bottomRightRadius;
    }

    @Override
    public final void draw(final Canvas canvas) {
        // Saving first and restoring to the saved count removes the clip after drawing, so the
        // parent's later drawing is not clipped.
        int checkpoint = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(checkpoint);
    }
}
