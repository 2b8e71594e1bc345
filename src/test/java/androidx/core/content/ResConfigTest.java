package androidx.core.content;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start sets the data up (App.onCreate); the download addresses follow the settings. */
@RunWith(RobolectricTestRunner.class)
public class ResConfigTest {

    @After
    public void tearDown() {
        ResConfig.INSTANCE.setEnableTestUrl(false);
        ResConfig.INSTANCE.setTestPackageName(null);
    }

    @Test
    public void appStartPointsTheDataAtItsAssetsAndDownloadServer() {
        assertEquals("workout/actions", ResConfig.INSTANCE.getAssetsActionsPath());
        assertEquals("https://resource.leap.app/indexdata/v1/action/", ResConfig.getBaseDownloadUrl());
        assertEquals("https://resource.leap.app/indexdata/v1/indexmap/evbevex.workoutplanner.weightloss/mapping.json",
                ResConfig.getMappingDownloadUrl());
    }

    @Test
    public void testUrlsAndTestPackageReplaceTheReleaseOnes() {
        ResConfig.INSTANCE.setEnableTestUrl(true);
        ResConfig.INSTANCE.setTestPackageName("other.app");
        assertEquals("https://resource.leap.app/indexdata_test/v1/action/", ResConfig.getBaseDownloadUrl());
        assertEquals("https://resource.leap.app/indexdata_test/v1/indexmap/other.app/mapping.json", ResConfig.getMappingDownloadUrl());
    }

    @Test
    public void nativeWorkoutsLiveUnderTheAssetsBasePath() {
        ResConfig.INSTANCE.addNativeWorkout(7L, "plans/7");
        assertEquals("workout/plans/7", ResConfig.INSTANCE.getNativeWorkoutMap().get(7L));
    }
}
