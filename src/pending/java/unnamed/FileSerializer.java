/*
 * Contract for a file-stored value: provide a default, read one from a stream with a format error
 * on bad data, and write one out.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

public interface FileSerializer {
    Object createValue();

    Object readFrom(FileInputStream input) throws FileFormatException;

    void writeTo(Object value, DelegatingOutputStream output) throws IOException;
}
