package evbevex.workoutplanner.weightloss.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import evbevex.workoutplanner.weightloss.R;

@RunWith(RobolectricTestRunner.class)
public class LevelChooseCardTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    // The level dialog builds one card per level and binds it.
    @Test
    public void cardShowsItsLevelAndProgress() {
        LevelChooseCard card = new LevelChooseCard(context);
        card.bindLevel(1, 3, 2, 40, true);

        assertEquals("Level 2", ((TextView) card.findViewById(R.id.tvLevel)).getText().toString());
        assertEquals("40%", ((TextView) card.findViewById(R.id.tvProgress)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.tvProgress).getVisibility());
        assertEquals(40, ((LinearProgressView) card.findViewById(R.id.levelProgressView)).getProgress());
        assertEquals(3, ((LevelBarView) card.findViewById(R.id.barview_strength)).getLevel());
        assertEquals(2, ((LevelBarView) card.findViewById(R.id.barview_cardio)).getLevel());
        assertEquals(context.getColor(R.color.level_2_bg),
                ((LinearProgressView) card.findViewById(R.id.levelProgressView)).progressColor);
    }

    @Test
    public void progressIsHiddenForALevelNotJoined() {
        LevelChooseCard card = new LevelChooseCard(context);
        card.bindLevel(0, 9, 0, 0, false);

        assertEquals(View.GONE, card.findViewById(R.id.tvProgress).getVisibility());
        assertEquals(LevelBarView.MAX_LEVEL, ((LevelBarView) card.findViewById(R.id.barview_strength)).getLevel());
    }
}
