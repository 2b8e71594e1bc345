/*
 * Sets LottiePlayer's animation view to fill its bounds with center cropping.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.widget.ImageView;

import com.cytevex.widget.LottiePlayer;

public final class FramesLottiePlayer extends LottiePlayer {
    @Override
    public void configureLottie() {
        // The base setup runs first, so the scale type set next is the last one applied.
        super.configureLottie();
        this.getLottieView().setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public FramesLottiePlayer(Context context) {
        super(context);
    }
}
