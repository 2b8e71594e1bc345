/*
 * Ad view that shows the ad image in a clipped background container placed behind the other
 * children of the base view's container. bindAd detaches that container and lets contentBinder
 * bind the content. It then re-inserts the container at index 0 and, when the ad has an image,
 * fills it with a center-cropped bitmap and posts a follow-up ViewTask. Clicks on the background
 * follow the same ClickAreaConfig rules in both actual and legacy modes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public final class ImageAdView extends BaseAdView
{
    public final ImageContainerView backgroundView;

    public ImageAdView(final Context context, final VideoPresenter presenter) {
        super(context, presenter);
        final Context viewContext = this.getContext();
        (this.backgroundView = new ImageContainerView(viewContext)).setBackground(this.wrapBackground(new PlaceholderDrawable(viewContext)));
        // Clipping to the outline trims the image to the shape of the placeholder background's
        // outline.
        this.backgroundView.setClipToOutline(true);
    }

    @Override
    public final void bindAd(final AdContent content) {
        // Removing first makes bindAd safe to repeat, because addView throws if the view still has
        // a parent.
        this.container.removeView(this.backgroundView);
        this.contentBinder.bind(content, this);
        final AdImage image = content.data.image;
        // Index 0 draws the background below every sibling in the container.
        this.container.addView(this.backgroundView, 0);
        // Without an image the container shows only its placeholder background.
        if (image == null) {
            return;
        }
        this.backgroundView.getImageView().setImageBitmap(image.getBitmap());
        this.backgroundView.getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Runs later on the UI thread, after this call returns; the value 13 selects the task's
        // behaviour.
        this.container.post(new ViewTask(13, this, image));
    }

    @Override
    public final int getViewType(final View view) {
        if (view == this.backgroundView) {
            // 8 is the type given for the background container; every other view defers to the
            // base class.
            return 8;
        }
        return super.getViewType(view);
    }

    @Override
    public void setClickAreaActual(final ClickAreaConfig config) {
        super.setClickAreaActual(config);
        // Only the actual-mode setup installs the touch listener on the background.
        this.backgroundView.setOnTouchListener(this.touchListener);
        if (config.fullAreaClickable) {
            this.backgroundView.setOnClickListener(this);
            return;
        }
        // Outside full-area mode the background is clickable only when clickEnabled is set; a null
        // listener removes clicking.
        this.backgroundView.setOnClickListener(!config.clickEnabled ? null : this);
    }

    @Override
    public void setClickAreaLegacy(final ClickAreaConfig config) {
        super.setClickAreaLegacy(config);
        if (config.fullAreaClickable) {
            this.backgroundView.setOnClickListener(this);
            return;
        }
        this.backgroundView.setOnClickListener(!config.clickEnabled ? null : this);
    }
}
