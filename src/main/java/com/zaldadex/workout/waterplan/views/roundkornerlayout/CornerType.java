/*
 * Five corner choices: all corners, or one specific corner.
 */
package com.zaldadex.workout.waterplan.views.roundkornerlayout;

public enum CornerType {
    ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT;

    CornerType() {
    }
}
