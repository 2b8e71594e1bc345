/*
 * Contract for writing count units from a FrameBuffer; implementations may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface FrameWriter {

    void write(FrameBuffer buffer, int count) throws IOException;
}
