/*
 * Holds a mutable list of part ids, and toString renders that list after a resolved prefix.
 */
package evbevex.workoutplanner.weightloss.model

import unnamed.StringBuilderUtils
import unnamed.StringResolver

data class UserPartData(var partList: MutableList<Int>) {

    override fun toString(): String {
        return StringBuilderUtils.finish("", "", StringBuilder().apply {
            append(StringResolver.resolve("", ""))
            append(partList)
        })
    }
}
