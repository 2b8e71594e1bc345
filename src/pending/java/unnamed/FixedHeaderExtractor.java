/*
 * Reads a stream that must open with a fixed header value and passes all of its bytes to one track
 * as a single sample. h() reads headerSize bytes and compares them with headerValue, l() sets up
 * the track with the given mime type and enters state 1, and j() then copies input in chunks until
 * the end of input. d() resets the count when seeking to position 0 or while still copying.
 */
package unnamed;

public final class FixedHeaderExtractor implements y62 {
    public int bytesWritten;
    public int state;
    public final String mimeType;
    public c72 extractorOutput;
    public zg6 trackOutput;
    public final int headerSize;
    public final int headerValue;

    public FixedHeaderExtractor(int headerValue, int headerSize, String mimeType) {
        this.headerValue = headerValue;
        this.headerSize = headerSize;
        this.mimeType = mimeType;
    }

    @Override
    public final void d(long position, long timeUs) {
        // A seek after reaching state 2 to any position other than 0 leaves the extractor
        // finished.
        if (position == 0 || this.state == 1) {
            this.state = 1;
            this.bytesWritten = 0;
        }
    }

    @Override
    public final boolean h(a72 input) {
        int i = this.headerSize;
        int i2 = this.headerValue;
        // Both headerValue and headerSize must be other than -1 for this check to pass.
        u6.i(i2 != -1 && i != -1);
        so4 header = new so4(i);
        ((cf1) input).g(header.a, 0, i, false);
        return header.z() == i2;
    }

    /**
     * State 1 copies up to 1024 bytes per call and returns 0 so the caller calls again. Example:
     * if c returns 1024, 1024 and 452 before -1, bytesWritten reaches 2500, and the single call to
     * trackOutput.a receives 2500. State 2 returns -1, and a call made before l() (state 0)
     * reaches ErrorReporter2.illegalState.
     */
    @Override
    public final int j(a72 input, je2 position) {
        int i = this.state;
        if (i == 1) {
            zg6 trackOutput = this.trackOutput;
            trackOutput.getClass();
            int c = trackOutput.c(input, 1024, true);
            if (c == -1) {
                this.state = 2;
                this.trackOutput.a(0L, 1, this.bytesWritten, 0, null);
                this.bytesWritten = 0;
                return 0;
            }
            this.bytesWritten += c;
            return 0;
        }
        if (i == 2) {
            return -1;
        }
        ErrorReporter2.illegalState();
        return 0;
    }

    @Override
    public final void l(c72 output) {
        this.extractorOutput = output;
        this.trackOutput = output.s(1024, 4);
        uj2 formatBuilder = new uj2();
        formatBuilder.l = y24.l(this.mimeType);
        Errors.applyFormat(formatBuilder, this.trackOutput);
        this.extractorOutput.m();
        this.extractorOutput.I(new rs5());
        // j() only copies data after this point, so l() must run before reading.
        this.state = 1;
    }

    @Override
    public final void release() {
    }
}
