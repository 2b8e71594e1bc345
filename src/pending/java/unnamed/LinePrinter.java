/*
 * An ErrorReporter that prints each reported message as one line to the sink it wraps. It picks
 * PrintStream or PrintWriter by sinkType on every call.
 */
package unnamed;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class LinePrinter extends ErrorReporter {
    public final int sinkType;
    public final Object sink;

    // sinkType 0 writes to a PrintStream, any other value to a PrintWriter.
    public LinePrinter(Object sink, int sinkType) {
        super();
        this.sinkType = sinkType;
        this.sink = sink;
    }

    @Override
    public final void report(String message) {
        // The cast happens on each report, so a sink that does not match sinkType fails with
        // ClassCastException at the first report, not at construction.
        switch (this.sinkType) {
            case 0:
                ((PrintStream) this.sink).println((Object) message);
                break;
            default:
                ((PrintWriter) this.sink).println((Object) message);
                break;
        }
    }
}
