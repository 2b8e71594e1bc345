package common.utils.extensions

fun isNotNullOrEmpty(map: Map<*, *>?): Boolean = !map.isNullOrEmpty()
