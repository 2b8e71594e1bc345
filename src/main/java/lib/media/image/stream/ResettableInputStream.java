package lib.media.image.stream;

import java.io.BufferedInputStream;
import java.io.InputStream;

// A buffered stream that supports mark and reset, as BitmapFactory needs to read an image's header twice.
public final class ResettableInputStream extends BufferedInputStream {
    public ResettableInputStream(InputStream in) {
        super(in, 64 * 1024);
    }
}
