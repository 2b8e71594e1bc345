package unnamed;

import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

/** ReplaceExerciseActivity's name for the cover-load listener (ImageLoadListener, kind 1). */
public final class FrameCallback extends ImageLoadListener {
    public FrameCallback(LottieAnimationView loadingView, Object owner, String path, ImageView imageView, int kind) {
        super(loadingView, owner, path, imageView, kind);
    }
}
