/*
 * Pairs a muscle item id with a mutable major flag, false by default.
 */
package evbevex.workoutplanner.weightloss.data

class MuscleInfo(val itemid: Int, var isMajor: Boolean = false)
