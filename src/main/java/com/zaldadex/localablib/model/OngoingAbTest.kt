/*
 * Keep-annotated wrapper around a string-to-string map that starts empty by default.
 */
package com.zaldadex.localablib.model

import androidx.annotation.Keep

@Keep
data class OngoingAbTest(val abMap: MutableMap<String, String> = mutableMapOf())
