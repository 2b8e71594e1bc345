package unnamed

/** Hidden strings of the guide pages' companions: returns the first part as it is (decodes nothing). */
fun decodeString(first: String, second: String): String = first
