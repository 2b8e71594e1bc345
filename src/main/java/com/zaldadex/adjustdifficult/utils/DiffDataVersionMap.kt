/*
 * Wraps a workout-type-keyed map of difficulty data versions for storage.
 */
package com.zaldadex.adjustdifficult.utils

data class DiffDataVersionMap(
    var map: MutableMap<Int, DiffDataVersion>?
)
