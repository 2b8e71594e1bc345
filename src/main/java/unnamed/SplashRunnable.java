package unnamed;

import evbevex.workoutplanner.weightloss.feature.main.SplashActivity;

/**
 * The splash's posted steps: kind 27 fades and scales the logo in (onDestroy cancels the logo's animation),
 * kind 11 goes on to the next screen (the splash ad is done: closed, failed or not filled).
 */
public final class SplashRunnable implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public SplashRunnable(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 27) {
            android.widget.ImageView logo = activity.getBinding().logo;
            logo.setAlpha(0f);
            logo.setScaleX(0.8f);
            logo.setScaleY(0.8f);
            logo.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(600).start();
        } else if (!activity.isFinishing()) {
            activity.navigateNext();
        }
    }
}
