/*
 * Wraps a string-keyed map of plan change time records.
 */
package com.zaldadex.adjustdifficult.utils

data class PlanChangeTimeMap(
    var timeMap: Map<String, PlanChangeTime>?
)
