package com.cylalor.workouthelper.vo

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 表示用户自定义训练：
 * 它包含：
 * 1. 自定义训练名字
 * 2. 动作列表 actions
 */
@Keep
data class MyTrainingPlan(var id: Long = 0L,
                          var name: String = "",
                          var exerciseCount: Int = 0,
                          var createTime: Long = 0L,
                          var updateTime: Long = 0L,
                          var actions: MutableList<ActionListVo> = arrayListOf(),
                          var isDeleted: Boolean = false) : Serializable
