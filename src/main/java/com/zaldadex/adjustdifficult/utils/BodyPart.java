/*
 * Three constants, CHEST, ABS and AMR_BACK, with no fields or behavior.
 */
package com.zaldadex.adjustdifficult.utils;

public enum BodyPart {
    CHEST, ABS, AMR_BACK
}
