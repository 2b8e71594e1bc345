/*
 * Holds the ALL_DAY value, -1, which stands for every day.
 */
package com.zaldadex.adjustdifficult.utils

class PlanChangeTimeUtil {

    companion object {

        /**
         * 表示所有天数
         */
        const val ALL_DAY = -1
    }


}
