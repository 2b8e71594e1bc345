/*
 * Contract for a buffer-based stream processor that takes input, produces output, and can be
 * finished, flushed and reset.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface ByteStreamCodec {
   /**
    * A zero-capacity direct buffer in native byte order, shared by all implementations.
    */
   ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

   ByteBuffer getOutput();

   void setInput(ByteBuffer source);

   void finish();

   boolean needsInput();

   Frame process(Frame frame) throws CodecException;

   void flush();

   boolean isActive();

   void reset();
}
