package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest {

    @Test
    public void everyNameReadsTheSameWeightInLbs() {
        UserSettings.setInitialWeight(176.37f);
        WeightPrefs.setCurrentWeight(165.35f);
        WeightPrefs.saveWeightUnit(1);

        assertEquals(176.37f, WeightPrefs.getInitialWeight(), 0.001f);
        assertEquals(165.35f, UserSettings.getWeight(), 0.001f);
        assertEquals(1, UserSettings.INSTANCE.getWeightUnit());
        assertEquals("75.0 kg", UserSettings.getWeightText());
    }

    @Test
    public void genderChosenInTheGuideDecidesTheDefaults() {
        assertFalse(GenderUtil.isMale());
        GenderUtil.setGender(1);

        assertEquals(1, UserSettings.getGender());
        assertTrue(GenderUtil.isMale());
        assertEquals(70.0, StringUtils.convertWeight(GenderUtil.defaultWeight(), 1), 1e-9);
        GenderUtil.setGender(2);
        assertTrue(GenderUtil.isFemale());
        assertEquals(55.0, StringUtils.convertWeight(GenderUtil.defaultTargetWeight(), 1), 1e-9);
    }

    @Test
    public void heightIsShownInCmOrInFeetAndInches() {
        UserSettings.setHeight(170f);
        assertEquals("170.0 cm", Clock.formatHeight(UserSettings.profile));

        UserSettings.setHeightUnit(1);
        assertEquals("5' 7\"", Clock.formatHeight(UserSettings.profile));
        UserSettings.setHeight(182.5f);
        assertEquals("6' 0\"", Clock.formatHeight(UserSettings.profile));
    }
}
