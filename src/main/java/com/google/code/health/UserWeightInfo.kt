package com.google.code.health

/** A recorded weight: in lbs, the day it is for, and when it was last changed. */
data class UserWeightInfo(var weight: Double, var date: Long, var modifyTime: Long)
