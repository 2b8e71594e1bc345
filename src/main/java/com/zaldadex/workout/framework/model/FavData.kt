/*
 * Wraps an insertion-ordered map of Long keys to Long values.
 */
package com.zaldadex.workout.framework.model

import java.util.LinkedHashMap

data class FavData @JvmOverloads constructor(val data: LinkedHashMap<Long, Long> = LinkedHashMap())
