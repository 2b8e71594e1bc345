package unnamed;

import android.content.Context;

import com.cytevex.widget.LottiePlayer;

/** The frames-type sheet's preview player of type 1 (FramesTypePickerSheet): the animated frames player. */
public final class ActionPlayer1 extends LottiePlayer {
    public ActionPlayer1(Context context) {
        super(context);
    }
}
