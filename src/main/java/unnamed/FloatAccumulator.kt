/*
 * Sums samples into a running total after a suspending transform.
 */
package unnamed

class FloatAccumulator(val priority: Int, val transform: suspend (Float) -> Float) {
    var total = 0f
    suspend fun addSample(value: Float) {
        val converted = transform(value)
        total += converted
    }
}
