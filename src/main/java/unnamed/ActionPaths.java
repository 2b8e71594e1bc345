package unnamed;

import androidx.core.net.downloader.ActionDownloaderKt;
import androidx.core.content.ResConfig;

/** Where an action's cover image is fetched from (the downloader's cover URL); "" when the downloader isn't set up. */
public final class ActionPaths {
    private ActionPaths() {
    }

    public static String imagePathOf(int actionId) {
        try {
            return ActionDownloaderKt.getActionCoverUrl(actionId, ResConfig.INSTANCE.getFramesType(), ResConfig.INSTANCE.isWhite());
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String imagePath(int actionId) {
        return imagePathOf(actionId);
    }
}
