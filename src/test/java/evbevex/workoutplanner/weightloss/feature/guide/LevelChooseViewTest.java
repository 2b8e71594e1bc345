package evbevex.workoutplanner.weightloss.feature.guide;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.chibatching.kotpref.Kotpref;

import evbevex.workoutplanner.weightloss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LevelChangeListener;
import unnamed.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class LevelChooseViewTest {
    @Test
    public void tappingABarSelectsThatLevelAndTheGuideSavesIt() {
        Kotpref.INSTANCE.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LevelChooseView view = new LevelChooseView(activity, Robolectric.buildAttributeSet().build());
        view.setListener(new LevelChangeListener(new Object(), 24));
        activity.setContentView(view, new ViewGroup.LayoutParams(600, 400));
        ShadowLooper.idleMainLooper();

        assertEquals(6, view.levelViews.size());
        assertEquals(11, view.getChildCount());
        view.levelViews.get(3).performClick();

        assertEquals(3, PrefsStore.INSTANCE.getLevel());
        assertEquals(1.0f, view.levelViews.get(3).getAlpha(), 0f);
        assertEquals(View.VISIBLE, view.levelViews.get(3).findViewById(R.id.iv_check).getVisibility());
        assertEquals(0.5f, view.levelViews.get(1).getAlpha(), 0f);
        assertEquals(View.INVISIBLE, view.levelViews.get(1).findViewById(R.id.iv_check).getVisibility());
        assertEquals(View.INVISIBLE, view.levelViews.get(5).findViewById(R.id.iv_check).getVisibility());
    }

    @Test
    public void aLevelPastTheLastBarIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LevelChooseView view = new LevelChooseView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(view, new ViewGroup.LayoutParams(600, 400));
        ShadowLooper.idleMainLooper();

        view.setLevel(6);
        assertEquals(1, view.level);
    }
}
