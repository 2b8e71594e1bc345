/*
 * Wraps an ActionListVo so it can be serialized, and adds a mutable origin number and a random
 * uuid string for each instance.
 */
package com.zaldadex.workout.framework.model

import com.cylalor.workouthelper.vo.ActionListVo
import java.io.Serializable
import java.util.UUID

data class SixActionListVo(
    val actionListVo: ActionListVo
) : Serializable {

    var origin: Int = 0

    var uuid = UUID.randomUUID().toString()

    /**
     * Only actionListVo is compared, and hashCode uses it too, so wrappers that differ in origin
     * or uuid are still equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SixActionListVo) return false

        if (actionListVo != other.actionListVo) return false

        return true
    }

    override fun hashCode(): Int {
        return actionListVo.hashCode()
    }

    override fun toString(): String {
        return "SixActionListVo(actionListVo.id=${actionListVo.actionId}, origin=$origin)"
    }

}
