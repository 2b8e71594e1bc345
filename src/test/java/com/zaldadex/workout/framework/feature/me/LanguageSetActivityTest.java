package com.zaldadex.workout.framework.feature.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evbevex.workoutplanner.weightloss.R;
import unnamed.AppLocale;
import unnamed.LocaleEntry;
import unnamed.MeTab;
import unnamed.UrlLauncher;

/**
 * The language screen, opened from the Me tab's language row: the language tapped is stored, checked, and named on the
 * Me tab's row. No list of the app's languages is in the build (AppLocale.supportedLocales is empty), so the test gives
 * three.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageSetActivityTest {

    @Before
    public void setUp() {
        AppLocale.supportedLocales.add(new LocaleEntry(Locale.ENGLISH));
        AppLocale.supportedLocales.add(new LocaleEntry(Locale.GERMAN));
        AppLocale.supportedLocales.add(new LocaleEntry(Locale.FRENCH));
    }

    @After
    public void tearDown() {
        AppLocale.supportedLocales.clear();
        UrlLauncher.saveLanguage(org.robolectric.RuntimeEnvironment.getApplication(), -1); // back to the device's language
    }

    @Test
    public void languageTappedIsStoredAndChecked() {
        MeTab tab = new MeTab();
        Intent intent = tab.tap(R.id.me_language);
        LanguageSetActivity activity = Robolectric.buildActivity(LanguageSetActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(UrlLauncher.supportLocales.size(), list.getAdapter().getItemCount());

        list.getLayoutManager().findViewByPosition(2).performClick();
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, UrlLauncher.getLanguageIndex(activity));
        assertTrue(((CompoundButton) list.getLayoutManager().findViewByPosition(2).findViewById(R.id.checkBox)).isChecked());
        assertFalse(((CompoundButton) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.checkBox)).isChecked());
        assertEquals("français", ((com.app.widget.setting.model.NormalDescriptor) new MeTab().fragment.getMContainerView().findDescriptor(R.id.me_language)).subtitle);
    }
}
