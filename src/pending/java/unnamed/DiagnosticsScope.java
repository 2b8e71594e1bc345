/*
 * Builds hierarchical prefixes for diagnostic messages and sends the formatted messages to a
 * ControlKey sink. child adds a dotted component name, index adds a bracketed index, and report
 * puts the prefix in front of the message.
 */
package unnamed;

public final class DiagnosticsScope {

    public static final DiagnosticsScope ROOT = new DiagnosticsScope(ControlKey.DEFAULT);

    public final ControlKey sink;
    public final String prefix;

    public DiagnosticsScope(ControlKey sink) {
        this.sink = sink;
        this.prefix = "";
    }

    public DiagnosticsScope(ControlKey sink, String prefix) {
        this.sink = sink;
        this.prefix = prefix;
    }

    public final DiagnosticsScope child(String componentName) {
        String newPrefix = !prefix.isEmpty() ? Bits.concat(prefix, ".", componentName) : componentName;
        return new DiagnosticsScope(sink, newPrefix);
    }

    public final void report(int mode, String message) {
        sink.emit(0, 0, mode, formatMessage(message));
    }

    /**
     * An empty prefix leaves the message unchanged, and an empty message with a prefix yields the
     * prefix alone, so no dangling ": " separator appears.
     */
    public final String formatMessage(String message) {
        String prefix = this.prefix;
        if (prefix.isEmpty()) return message;
        if (message.isEmpty()) return prefix;
        return Bits.concat(prefix, ": ", message);
    }

    /**
     * Appends "[index]" by plain concatenation even to an empty prefix, e.g. ROOT.index(2) has the
     * prefix "[2]".
     */
    public final DiagnosticsScope index(int index) {
        return new DiagnosticsScope(sink, prefix + "[" + index + "]");
    }
}
