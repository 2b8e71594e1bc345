/*
 * Keep-annotated wrapper around a mutable map of string keys to values of any type.
 */
package com.zaldadex.localablib.model

import androidx.annotation.Keep

@Keep
data class AbTest(
    val mutableList: MutableMap<String, Any>,
)
