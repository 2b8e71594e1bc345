package android.ab.cf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Horizontal bar of the web guide's loading progress; moves to each new value with an animation. */
public class AnimatedProgressBar extends ProgressBar {
    public AnimatedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0, android.R.style.Widget_Material_ProgressBar_Horizontal);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress, true);
    }
}
