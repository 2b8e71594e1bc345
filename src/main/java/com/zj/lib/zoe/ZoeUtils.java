/*
 * Loads the zoecore native library once, when the class is first used, and wraps its native JSON,
 * file-reading and audio-decoding calls. Each wrapper checks the load flag and catches any
 * Throwable. A missing library or a failing native call therefore never reaches the caller: the
 * String methods return null and the void methods do nothing.
 */
package com.zj.lib.zoe;

import android.content.res.AssetManager;

public class ZoeUtils {
    public static boolean nativeLoaded;

    static {
        // loadLibrary fails with UnsatisfiedLinkError, which is an Error and not an Exception, so
        // only catching Throwable keeps class initialization from failing.
        try {
            System.loadLibrary("zoecore");
            nativeLoaded = true;
        } catch (Throwable e) {
            nativeLoaded = false;
            e.printStackTrace();
        }
    }

    /**
     * Returns null both when the library is not loaded and when the native call throws, so callers
     * cannot tell those cases apart from a null result.
     */
    public static String getAllJson(AssetManager assetManager, String name) {
        try {
            if (nativeLoaded) {
                return getAllJsonNative(assetManager, name);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String readFile(String path) {
        try {
            if (nativeLoaded) {
                return readFileNative(path);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * When the library is not loaded, this returns silently and leaves decodeArr untouched.
     */
    public static void decodeAudio(byte[] decodeArr, int len, int rate, long totalSamplesCount) {
        try {
            if (nativeLoaded) {
                decodeAudioNative(decodeArr, len, rate, totalSamplesCount);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Has the same parameters and the same failure handling as decodeAudio, but calls a different
     * native routine.
     */
    public static void decode(byte[] decodeArr, int len, int rate, long totalSamplesCount) {
        try {
            if (nativeLoaded) {
                decodeNative(decodeArr, len, rate, totalSamplesCount);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static native String getAllJsonNative(AssetManager assetManager, String name);

    private static native String readFileNative(String path);

    private static native String decodeStringNative(String str);

    private static native String stringTwistNative(String str, char[] key);

    private static native void decodeAudioNative(byte[] decodeArr, int len, int rate, long totalSamplesCount);

    private static native void decodeNative(byte[] decodeArr, int len, int rate, long totalSamplesCount);
}
