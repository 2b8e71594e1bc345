package androidx.core.content.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.core.content.res.AttrsResource;
import androidx.core.content.res.ImageResource;
import androidx.core.content.res.TextResource;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionDownloadRepositoryTest {

    @After
    public void tearDown() {
        ActionDownloadRepository.setOnActionUpdateListener(null);
    }

    @Test
    public void downloadedVersionsAreStoredPerResourceAndReported() {
        List<String> updates = new ArrayList<>();
        ActionDownloadRepository.setOnActionUpdateListener((actionId, frames) -> updates.add(actionId + ":" + frames));

        new AttrsResource(5, 3).updateDownloadedVersion();
        new TextResource(5, 4).updateDownloadedVersion();
        new ImageResource(5, 2, true, true).updateDownloadedVersion();

        ActionDownload stored = ActionDownloadRepository.getActionDownload(5);
        assertEquals(3, stored.getVersion("attrs"));
        assertEquals(4, stored.getVersion("text"));
        assertEquals(2, stored.getVersion("2d_men_white"));
        assertEquals(-1, stored.getVersion("2d_women_white"));
        // attrs and text aren't frames: only the image update clears the cached frames
        assertEquals(List.of("5:false", "5:false", "5:true"), updates);
        assertEquals(1, ActionDownloadRepository.getAllActionDownloadList().size());
    }

    @Test
    public void resourceIsDownloadedOnlyWhenNewerThanWhatIsThere() {
        AttrsResource resource = new AttrsResource(8, 2);
        assertTrue(resource.canDownloadOrUpdate(null));
        assertFalse(resource.downloadComplete());

        resource.updateDownloadedVersion();
        assertTrue(resource.downloadComplete());
        assertFalse(resource.canDownloadOrUpdate(null));
        assertTrue(new AttrsResource(8, 3).canDownloadOrUpdate(null));
        assertFalse(new AttrsResource(8, -1).canDownloadOrUpdate(null));
    }

    @Test
    public void removingFramesKeepsOnlyAttrsAndText() {
        ActionDownload download = new ActionDownload(9, "{\"attrs\":1,\"text\":2,\"2d_men_white\":3}");
        ActionDownload kept = download.removeFramesVersion();
        assertEquals(1, kept.getVersion("attrs"));
        assertEquals(2, kept.getVersion("text"));
        assertEquals(-1, kept.getVersion("2d_men_white"));
    }
}
