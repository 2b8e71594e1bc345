package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.robolectric.Robolectric;

/** The Me tab (ProfileFragment, as MainActivity shows it) in a host: a row's tap gives the intent the app starts. */
public final class MeTab {
    public final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    public final ProfileFragment fragment = new ProfileFragment();

    public MeTab() {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row and answers the intent the tab starts. */
    public Intent tap(int rowId) {
        fragment.onItemClick(rowId);
        return shadowOf(host).getNextStartedActivity();
    }
}
