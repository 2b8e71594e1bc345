/*
 * A contract for decoding a source object with given options into a DecodedResource.
 */
package unnamed;

import java.io.IOException;

public interface SourceDecoder {
    DecodedResource decode(Object obj, int i, int i2, DecodeOptions options) throws IOException;

    /**
     * Reports whether this decoder accepts the source and options.
     */
    boolean canDecode(Object obj, DecodeOptions options) throws IOException;
}
