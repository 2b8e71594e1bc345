/*
 * Maps a resource's concrete class to an integer frames type.
 */
package androidx.core.util.action.extensions;

import androidx.core.content.res.GymResource;
import androidx.core.content.res.ImageResource;
import androidx.core.content.res.LiveResource;
import androidx.core.content.res.LottieResource;
import androidx.core.content.res.Resource;
import androidx.core.content.res.VideoResource;

public final class ResTypeExtensionsKt {

    /**
     * Image gives 0, Lottie 1, Video 2, Live 3 and Gym 4; null or any other Resource gives -1,
     * since instanceof is false for null.
     */
    public static final int getFramesType(Resource resource) {
        if (resource instanceof ImageResource) {
            return 0;
        }
        if (resource instanceof LottieResource) {
            return 1;
        }
        if (resource instanceof VideoResource) {
            return 2;
        }
        if (resource instanceof LiveResource) {
            return 3;
        }
        return resource instanceof GymResource ? 4 : -1;
    }
}
