/*
 * Empty TypeToken subclass whose declared supertype carries VideoSpeedData, so Gson can recover it
 * despite erasure.
 */
package com.zaldadex.workout.framework.utils;

import com.zaldadex.workout.framework.model.VideoSpeedData;
import com.google.gson.reflect.TypeToken;

public final class VideoSpeedHelperVideoSpeedSpSpecialInlinedGsonNullablePrefDefaultClosure extends TypeToken<VideoSpeedData> {
}
