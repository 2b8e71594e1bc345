/*
 * Runnable posted for a DoActionFragment that either starts the fragment's action player or syncs
 * its progress bar with the workout, depending on kind.
 */
package unnamed;

import android.widget.ProgressBar;

import kotlin.reflect.KProperty;

public final class ProgressRunnable implements Runnable {
    public final DoActionFragment fragment;
    public final int kind;

    public ProgressRunnable(DoActionFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        DoActionFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                KProperty[] properties = DoActionFragment.delegatedProperties;
                try {
                    // Any Throwable from starting the player is printed and swallowed, so the
                    // posted task never throws; a null player does nothing.
                    ActionPlayer player = fragment.playerHolder.player;
                    if (player != null) {
                        player.start();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                KProperty[] properties = DoActionFragment.delegatedProperties;
                // When the UI is not ready the run does nothing.
                if (fragment.isUiReady()) {
                    ProgressBar bar = fragment.progressBar;
                    // An unset bar raises an uninitialized-property error instead of being
                    // skipped.
                    if (bar == null) {
                        ToolkitUtils.throwUninitialized(StringCipher.decode("", ""));
                        throw null;
                    }
                    // Max is the number of actions and progress is the current index; for example,
                    // 10 actions at index 3 show 3 of 10.
                    bar.setMax(fragment.workoutData.actions.size());
                    ProgressBar currentBar = fragment.progressBar;
                    if (currentBar == null) {
                        ToolkitUtils.throwUninitialized(StringCipher.decode("", ""));
                        throw null;
                    }
                    currentBar.setProgress(fragment.workoutData.currentIndex);
                }
                return;
            }
        }
    }
}
