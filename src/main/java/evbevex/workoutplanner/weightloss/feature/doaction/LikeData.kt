/*
 * Holds a mutable map from Int keys to Int counts.
 */
package evbevex.workoutplanner.weightloss.feature.doaction

data class LikeData(
    var likeMap: HashMap<Int, Int> = hashMapOf<Int, Int>(),
)
