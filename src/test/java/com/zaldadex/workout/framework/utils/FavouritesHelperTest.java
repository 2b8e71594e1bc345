package com.zaldadex.workout.framework.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritesHelperTest {

    @Test
    public void aClickAddsOrRemovesTheWorkoutAndOnlyAddingShowsAToast() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FavouritesHelper helper = FavouritesHelper.INSTANCE;

        helper.clickFav(screen, 7L);
        helper.clickFav(screen, 3L);
        assertEquals(Arrays.asList(7L, 3L), helper.getFavList());
        assertEquals(2, ShadowToast.shownToastCount());

        helper.clickFav(screen, 7L);
        assertFalse(helper.isFav(7L));
        assertTrue(helper.isFav(3L));
        assertEquals(Collections.singletonList(3L), helper.getFavList());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
