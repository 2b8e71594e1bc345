/*
 * A frame layout that holds one image view, centered and sized to its content, and passes bitmaps
 * on to it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class ImageFrameLayout extends FrameLayout {
    public final ImageView imageView;

    public ImageFrameLayout(Context context) {
        super(context);
        ImageView imageView = new ImageView(context);
        this.imageView = imageView;
        // -2 is wrap-content for both sizes, and gravity 17 centers the image inside the frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        addView(imageView, layoutParams);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.imageView.setImageBitmap(bitmap);
    }
}
