/*
 * Prints each line to a PrintStream or a PrintWriter, chosen by the mode stored with the stream.
 */
package unnamed;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class LogWriter extends StringUtils {
    public final int mode;
    public final Object stream;

    public LogWriter(Object stream, int mode) {
        super();
        this.mode = mode;
        this.stream = stream;
    }

    @Override // unnamed.StringUtils
    public final void printLine(String line) {
        int mode = this.mode;
        Object stream = this.stream;
        // Mode 0 needs a PrintStream and every other mode casts to PrintWriter, so a stream that
        // does not fit its mode throws ClassCastException.
        switch (mode) {
            case 0:
                ((PrintStream) stream).println((Object) line);
                return;
            default:
                ((PrintWriter) stream).println((Object) line);
                return;
        }
    }
}
