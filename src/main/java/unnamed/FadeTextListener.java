package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

/** Ends a text's fade-out: the view gets its new text and fades back in. */
public final class FadeTextListener extends AnimatorListenerAdapter {
    private final int kind;
    private final TextView view;
    private final String text;

    public FadeTextListener(int kind, TextView view, String text) {
        this.kind = kind;
        this.view = view;
        this.text = text;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setText(text);
        view.animate().alpha(1.0f).setDuration(150L).setListener(null).start();
    }
}
