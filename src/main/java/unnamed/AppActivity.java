package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import evbevex.workoutplanner.weightloss.R;

/**
 * Base of the main screen: an {@link AdActivityHost} that sets up the app state before its content, then the
 * status bar and the screen itself, and holds the tab fragments in `fl_tab_container`, one shown at a time.
 */
public abstract class AppActivity extends AdActivityHost {
    public final ActivityState delegate = new ActivityState(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initAppState();
        super.onCreate(savedInstanceState);
        setupStatusBar();
        initActivity(savedInstanceState);
    }

    public void initAppState() {
    }

    public void setupStatusBar() {
    }

    public void initActivity(Bundle savedInstanceState) {
    }

    /** Whether the screen still runs its flows (not finishing or destroyed). */
    public boolean isFlowActive() {
        return !isFinishing() && !isDestroyed();
    }

    /** Finishes the screen, clearing what the app keeps for it. */
    public void resetAndFinish() {
        finish();
    }

    /** Adds the tab fragments to the tab container and shows the first of them. */
    public void addFragments(Fragment... fragments) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            transaction.add(R.id.fl_tab_container, fragment, fragment.getClass().getName());
            if (i != 0) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
