package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Interface for parsing information from image headers. */
public interface ImageHeaderParser {
  /**
   * Returns the orientation value read from the image header.
   *
   * @param byteArrayPool A bytes pool to read data from the InputStream.
   */
  int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;

  ImageHeaderParser$ImageType getTypeFromStream(InputStream is) throws IOException;
  ImageHeaderParser$ImageType getTypeFromBuffer(ByteBuffer buffer) throws IOException;


}
