package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Ends the loading animation of an action's cover once its image has loaded or failed (the replace-exercise rows,
 * kind 2, and screen, kind 1, through FrameCallback); on failure the cover view is hidden as well.
 */
public class ImageLoadListener implements RequestListener<Drawable> {
    public final LottieAnimationView loadingView;
    public final Object owner;
    public final String path;
    public final ImageView imageView;
    public final int kind;

    public ImageLoadListener(LottieAnimationView loadingView, Object owner, String path, ImageView imageView, int kind) {
        this.loadingView = loadingView;
        this.owner = owner;
        this.path = path;
        this.imageView = imageView;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        loadingView.cancelAnimation();
        loadingView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        loadingView.cancelAnimation();
        loadingView.setVisibility(View.GONE);
        return false;
    }
}
