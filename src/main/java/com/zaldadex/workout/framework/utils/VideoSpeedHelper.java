/*
 * Exposes one static companion instance, and neither class declares anything further.
 */
package com.zaldadex.workout.framework.utils;

import androidx.annotation.Keep;

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
public final class VideoSpeedHelper {
    public static final VideoSpeedHelperCompanion Companion = new VideoSpeedHelperCompanion();

    public static final class VideoSpeedHelperCompanion {
    }
}
