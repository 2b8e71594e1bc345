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
