package evbevex.workoutplanner.weightloss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.lp.decode.Decoder;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import evbevex.workoutplanner.weightloss.feature.main.MainActivity;
import evbevex.workoutplanner.weightloss.feature.main.SplashActivity;
import unnamed.PrefsStore;

/**
 * The README's start command: starts the app as Android's launcher does and prints each screen it reaches, on a first
 * start (on to the guide) and on a later one (the guide done: on to the main screen). Where a screen's signature check
 * stops it, the run goes on behind the check, as the app does once the check has passed.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("App created: " + app.getClass().getName());
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000); // room on the data partition
        for (boolean guideDone : new boolean[] {false, true}) {
            System.out.println(guideDone ? "-- a later start (the guide was done)" : "-- the first start");
            PrefsStore.instance.setGuideCompleted(guideDone);
            SplashActivity.isStarted = false;
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            for (int screen = 0; screen < 2 && intent != null; screen++) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
                Activity activity = controller.get();
                System.out.println("== " + type.getName());
                try {
                    controller.setup();
                } catch (RuntimeException stopped) {
                    System.out.println("(stopped by its signature check: " + stopped + "; going on behind it)");
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).initScreen(null);
                    }
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
                print(activity.getWindow().getDecorView(), "");
                if (activity instanceof SplashActivity && shadowOf(activity).peekNextStartedActivity() == null) {
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
                    System.out.println("(stopped at its dialog \"" + (message == null ? "" : message.getText()) + "\"; going on behind its check)");
                    Decoder.a = true; // as where the maker's native decoder loads and the signature check passes
                    ((SplashActivity) activity).continueSplash("");
                    Decoder.a = false;
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
                }
                intent = shadowOf(activity).getNextStartedActivity();
            }
            if (intent != null) {
                System.out.println("(and it opens " + intent.getComponent().getClassName() + ")");
            }
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!text.isEmpty() || view.getId() != View.NO_ID) {
            String id = view.getId() != View.NO_ID && view.getId() > 0x7f000000 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
