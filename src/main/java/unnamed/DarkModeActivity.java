package unnamed;

import android.os.Bundle;
import android.view.View;

import evbevex.workoutplanner.weightloss.R;

/**
 * The base of the screens shown as a dark sheet over the one below (the free plan detail and the pro plan
 * preview dialogs): on initView the sheet (dialog_content) slides up from the bottom edge; a tap outside it
 * (dialog_outside) or back slides it down again and closes the screen.
 */
public abstract class DarkModeActivity extends AdActivityHost implements DarkThemeActivity {
    private static final long SLIDE_MS = 300L;
    private Bundle savedState;
    private boolean closing;

    @Override
    public void setupWindow(Bundle bundle) {
        savedState = bundle;
    }

    @Override
    public void initView() {
        initView(savedState);
    }

    public void initView(Bundle savedInstanceState) {
        View content = findViewById(R.id.dialog_content);
        if (content != null) {
            content.setVisibility(View.VISIBLE);
            content.setTranslationY(getResources().getDisplayMetrics().heightPixels);
            content.animate().translationY(0.0f).setDuration(SLIDE_MS).start();
        }
        View outside = findViewById(R.id.dialog_outside);
        if (outside != null) {
            outside.setOnClickListener(v -> close());
        }
    }

    /** Slides the sheet down, then finishes the screen. */
    public void close() {
        if (closing) {
            return;
        }
        closing = true;
        View content = findViewById(R.id.dialog_content);
        if (content == null) {
            finish();
            return;
        }
        content.animate().translationY(getResources().getDisplayMetrics().heightPixels).setDuration(SLIDE_MS)
                .withEndAction(this::finish).start();
    }

    /** The app's theme changed: the sheet is made again with it. */
    public void refreshTheme() {
        recreate();
    }

    @Override
    public void onBackPressed() {
        close();
    }
}
