package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

// Base of the splash screen: sets its layout and insets, then reads the start data, asks for consent and starts the splash.
public abstract class ToolkitBase extends AppCompatActivity {

    public abstract int getLayoutId();

    public abstract void applyWindowInsets();

    public abstract void initData(Bundle bundle);

    public abstract void initConsent();

    public abstract void startSplash();

    /** Leaves the splash for the guide or the main screen. */
    public abstract void navigateNext();

    /** The splash's progress bar follows its animation; at its end the splash goes on, unless it is closing. */
    public void onSplashProgress(int value, boolean done) {
        android.widget.ProgressBar bar = findViewById(evbevex.workoutplanner.weightloss.R.id.ad_load_progress);
        if (bar != null) {
            bar.setProgress(value);
        }
        if (done && !isFinishing()) {
            navigateNext();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutId());
        applyWindowInsets();
        initData(bundle);
        initConsent();
        startSplash();
    }
}
