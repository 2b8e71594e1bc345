package unnamed;

import android.content.Context;

import com.cytevex.widget.LottiePlayer;

/** The frames-type sheet's preview player of type 0 (FramesTypePickerSheet): the animated frames player. */
public final class ActionPlayer0 extends LottiePlayer {
    public ActionPlayer0(Context context) {
        super(context);
    }
}
