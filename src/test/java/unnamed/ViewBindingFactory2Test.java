package unnamed;

import static org.junit.Assert.assertSame;

import androidx.activity.ComponentActivity;

import evbevex.workoutplanner.weightloss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingFactory2Test {

    @Test
    public void bindsTheWaterScreenWithItsCupInside() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        activity.setContentView(R.layout.activity_drink_water);

        DrinkWaterBinding binding = (DrinkWaterBinding) new ViewBindingFactory2(1, 10).invoke(activity);

        assertSame(activity.findViewById(R.id.drink_anim), binding.content.cupView);
        assertSame(activity.findViewById(R.id.tv_done), binding.content.drinkButton);
        assertSame(activity.findViewById(R.id.dialogDrinking).getParent(), binding.root);
    }
}
