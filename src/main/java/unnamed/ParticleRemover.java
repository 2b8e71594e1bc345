package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Takes the result screen's confetti view away when its pieces have fallen (kind 1). */
public final class ParticleRemover implements Runnable {
    public final View view;
    public final int kind;

    public ParticleRemover(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
