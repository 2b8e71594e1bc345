package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStateTest {

    @Test
    public void coachModeFallsBackToTheFreeModeAndIsReadUnderEachName() {
        assertEquals(2, AppState.INSTANCE.getCoachMode());

        AppState.statePref.setValue(AppState.INSTANCE, AppState.delegatedProperties[6], 0);

        assertEquals(0, AppState.INSTANCE.getMode());
        assertEquals(0, AppState.INSTANCE.getState());
    }
}
