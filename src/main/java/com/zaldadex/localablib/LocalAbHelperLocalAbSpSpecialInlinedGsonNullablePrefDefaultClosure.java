/*
 * Empty TypeToken subclass that keeps OngoingAbTest readable for Gson at runtime.
 */
package com.zaldadex.localablib;

import com.zaldadex.localablib.model.OngoingAbTest;
import com.google.gson.reflect.TypeToken;

public final class LocalAbHelperLocalAbSpSpecialInlinedGsonNullablePrefDefaultClosure extends TypeToken<OngoingAbTest> {
}
