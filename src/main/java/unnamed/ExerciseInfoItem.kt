package unnamed

/** A row of the exercise info page's list: type 1 a header, 2 a numbered line (index) of the description or tips. */
data class ExerciseInfoItem(val index: Int, val type: Int, val icon: String, val text: String)
