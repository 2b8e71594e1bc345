package android.app.dly.detail.workouts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.viewpager.widget.ViewPager;

import evbevex.workoutplanner.weightloss.R;

/** The workout history: opened on the page the daily tab asks for, that page's tab styled as selected. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutDataDetailActivityTest {

    @Test
    public void opensOnTheRequestedPageWithItsTabSelected() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkoutDataDetailActivity.class);
        intent.putExtra("workout_history_detail_pager_index", 2); // as the daily tab's recent-workouts link
        WorkoutDataDetailActivity activity = Robolectric.buildActivity(WorkoutDataDetailActivity.class, intent).setup().get();

        ViewPager pager = (ViewPager) activity.findCachedView(R.id.viewPager);
        TabLayout tabs = (TabLayout) activity.findCachedView(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals(2, pager.getCurrentItem());
        int selected = activity.getColor(R.color.daily_main_text_color);
        int unselected = activity.getColor(R.color.daily_sub_text_color);
        for (int i = 0; i < 3; i++) {
            TextView label = tabs.getTabAt(i).getCustomView().findViewById(android.R.id.text1);
            assertEquals(i == 2 ? selected : unselected, label.getCurrentTextColor());
        }
    }
}
