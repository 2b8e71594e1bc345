/*
 * Holds a map of Long keys to Long values, together with a single date value.
 */
package evbevex.workoutplanner.weightloss.feature.disrecommend.model

data class ExposedCourseData(
    val exposedCourses: MutableMap<Long, Long> = mutableMapOf<Long, Long>(),
    var date: Long = 0L
)
