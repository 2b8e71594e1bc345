package unnamed;

import android.content.Context;

import com.cytevex.widget.LottiePlayer;

/** The frames-type sheet's preview player of type 2 (FramesTypePickerSheet): the animated frames player. */
public final class ActionPlayer2 extends LottiePlayer {
    public ActionPlayer2(Context context) {
        super(context);
    }
}
