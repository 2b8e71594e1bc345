/*
 * Stand-in for the asset-reading library com.google.android.decode, which no registry serves. It
 * decodes nothing: the data files ship as plain text, so an asset or file is read as it is, and a
 * file that can't be read gives null, as the callers expect.
 */
package com.google.android.decode;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class AoeUtils {

    private AoeUtils() {
    }

    /** The text of an asset, or null. */
    public static String d(AssetManager assets, String path) {
        try (InputStream in = assets.open(path)) {
            return new String(e(in), StandardCharsets.UTF_8);
        } catch (IOException ex) {
            return null;
        }
    }

    /** The text of a file, or null. */
    public static String g(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return new String(e(in), StandardCharsets.UTF_8);
        } catch (IOException ex) {
            return null;
        }
    }

    /** All bytes of a stream. */
    public static byte[] e(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }
}
