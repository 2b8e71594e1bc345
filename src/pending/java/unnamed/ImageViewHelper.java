/*
 * Adds resource loading and tint handling to a wrapped ImageView. loadFromAttributes reads the
 * image source and tint settings from XML attributes. setImageResourceCompat loads a drawable by
 * resource id and then reapplies tint. Both pass drawables through the compat wrapper before the
 * view gets them, and applySupportTint applies the stored tint info against the view's current
 * drawable state.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageViewHelper {
    public final ImageView imageView;
    public int imageResource;
    /**
     * Tint used by applySupportTint; while null, no tint is applied.
     */
    public TintInfo tintInfo;

    public ImageViewHelper(ImageView imageView) {
        super();
        this.imageResource = 0;
        this.imageView = imageView;
    }

    public final void applySupportTint() {
        Drawable drawable = this.imageView.getDrawable();
        if(drawable != null) {
            DrawableCompatUtil.wrapDrawable(drawable);
        }

        if(drawable != null && (this.tintInfo != null)) {
            TintHelper.applyTint(drawable, this.tintInfo, this.imageView.getDrawableState());
        }
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        ImageView view = this.imageView;
        Context context = view.getContext();
        int[] styleable = ImageViewStyleable.ATTRS;
        // Attributes are read with the ImageView styleable, the given default style attribute and
        // no default style resource; the finally block recycles the helper even when reading
        // throws.
        TypedArrayHelper helper = TypedArrayHelper.obtain(context, attrs, styleable, defStyleAttr, 0);
        TypedArray typedArray = (TypedArray) helper.typedArray;
        ViewCompatCache.trackAttributes(view, view.getContext(), styleable, attrs, (TypedArray) helper.typedArray, defStyleAttr);
        try {
            Drawable drawable = view.getDrawable();
            // The source attribute at index 1 is read only when the view has no drawable yet, so a
            // drawable set in code wins; -1 means the attribute is absent.
            if(drawable == null) {
                int resourceId = typedArray.getResourceId(1, -1);
                if(resourceId != -1) {
                    drawable = BillingManager.getDrawable(resourceId, view.getContext());
                    if(drawable != null) {
                        view.setImageDrawable(drawable);
                    }
                }
            }

            if(drawable != null) {
                DrawableCompatUtil.wrapDrawable(drawable);
            }

            if(typedArray.hasValue(2)) {
                view.setImageTintList(helper.getTintList(2));
            }

            if(typedArray.hasValue(3)) {
                // The mode int at index 3 is converted with a null fallback; hasValue has already
                // confirmed it is present.
                view.setImageTintMode(DrawableCompatUtil.parseTintMode(typedArray.getInt(3, -1), null));
            }
        }
        finally {
            helper.recycle();
        }
    }

    public final void setImageResourceCompat(int resId) {
        // A resId of 0 clears the image; a non-zero id whose load gives null also leaves the view
        // with no drawable, and tint is reapplied either way.
        if(resId != 0) {
            Drawable drawable = BillingManager.getDrawable(resId, this.imageView.getContext());
            if(drawable != null) {
                DrawableCompatUtil.wrapDrawable(drawable);
            }

            this.imageView.setImageDrawable(drawable);
        }
        else {
            this.imageView.setImageDrawable(null);
        }

        this.applySupportTint();
    }
}
