/*
 * Declares six item type constants; the enum constructor does nothing.
 */
package com.zaldadex.pedometer.model;

public enum ConfigItemType {
    EMPTY_T,
    LONG_T,
    INT_T,
    STR_T,
    BOOL_T,
    FLOAT_T;

    ConfigItemType() {
    }
}
