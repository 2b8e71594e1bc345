package evbevex.workoutplanner.weightloss.feature.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import evbevex.workoutplanner.weightloss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewUserGuideFlagViewTest {
    @Test
    public void oneBarPerGuidePageWithThePagesUpToTheCurrentOneHighlighted() {
        Context context = RuntimeEnvironment.getApplication();
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 5;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        NewUserGuideFlagView flagView = new NewUserGuideFlagView(context);
        flagView.setPager(pager);

        flagView.updateIndicator(2);

        assertEquals(5, flagView.getChildCount());
        for (int i = 0; i < 5; i++) {
            int expected = i <= 2 ? R.drawable.bg_round_gradient_r_3 : R.drawable.bg_round_solid_eee_r_3;
            assertEquals(expected, shadowOf(flagView.getChildAt(i).getBackground()).getCreatedFromResId());
        }
    }
}
