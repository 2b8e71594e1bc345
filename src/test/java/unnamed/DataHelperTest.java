package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.preference.EditTextPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataHelperTest {

    @Test
    public void anEditTextPreferenceIsSummedUpByItsTextOrAsNotSet() {
        EditTextPreference preference = new EditTextPreference(RuntimeEnvironment.getApplication());
        assertEquals("Not set", new DataHelper().getSummary(preference));
        preference.setText("42");
        assertEquals("42", new DataHelper().getSummary(preference));
    }
}
