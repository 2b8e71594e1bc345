package unnamed;

import android.animation.ValueAnimator;

// What BtnProgressLayout.setProgressLayoutListener takes (the layout keeps none).
// Kind 6: the splash's progress animation, told to the splash screen (ToolkitBase.onSplashProgress).
public class ProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public Object owner;
    public int kind;

    public ProgressListener() {
    }

    public ProgressListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 6 && owner instanceof ToolkitBase) {
            ((ToolkitBase) owner).onSplashProgress((Integer) animation.getAnimatedValue(), animation.getAnimatedFraction() >= 1f);
        }
    }
}
