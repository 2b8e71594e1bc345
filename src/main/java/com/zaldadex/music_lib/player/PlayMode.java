/*
 * Lists four play modes plus an empty nested Companion exposed as one static instance.
 */
package com.zaldadex.music_lib.player;

public enum PlayMode {
    SINGLE, LOOP, LIST, SHUFFLE;

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
