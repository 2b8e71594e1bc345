/*
 * Three constants: SAME_PART, ALTERNATIVE_PART and RELAX_STRETCH, carrying no data.
 */
package com.zaldadex.adjustdifficult.utils;

public enum RecommendWorkoutType {
    SAME_PART,
    ALTERNATIVE_PART,
    RELAX_STRETCH
}
