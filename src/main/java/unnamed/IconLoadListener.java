package unnamed;

import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

/** The workout instruction's live list names the cover-load listener so (ImageLoadListener, kind 3: an exercise row's icon). */
public final class IconLoadListener extends ImageLoadListener {
    public IconLoadListener(LottieAnimationView loadingView, Object owner, String path, ImageView imageView, int kind) {
        super(loadingView, owner, path, imageView, kind);
    }
}
