/*
 * Splits an MPEG audio elementary stream into frames for a track output, using three states. State
 * 0 scans for a frame sync, state 1 gathers the 4-byte frame header into headerScratch and parses
 * it, and state 2 copies the rest of the frame to the output. The first valid header also sends
 * the track Format. createTracks must run before consume, which needs trackOutput; packetStarted
 * supplies timestamps, and seek resets the scanner.
 */
package unnamed;

public final class MpegAudioReader implements ElementaryStreamReader {

    public final MpegAudioHeader frameHeader;
    public final ParsableByteArray headerScratch;
    public int state;
    public int frameBytesRead;
    public boolean lastByteWasFF;
    public boolean formatSent;
    /**
     * Microseconds per frame, computed once from the first valid header's samples per frame and
     * sample rate.
     */
    public long frameDurationUs;
    public ResultHolder trackOutput;
    /**
     * Time of the next frame in microseconds. The value -9223372036854775807 means no time is set,
     * and frames are then written without sample metadata.
     */
    public long timeUs;
    public String language;
    /**
     * Size of the whole current frame in bytes, including the 4 header bytes, taken from the
     * parsed header.
     */
    public int frameSize;
    public final String formatId;
    public final int trackId;

    public MpegAudioReader(String formatId, int trackId) {
        state = 0;
        headerScratch = new ParsableByteArray(4);
        // Header byte 0 is fixed to 0xFF because the sync scan consumes that byte without copying
        // it; only bytes 1 to 3 are taken from the stream.
        headerScratch.data[0] = -1;
        frameHeader = new MpegAudioHeader(1);
        timeUs = -9223372036854775807L;
        this.formatId = formatId;
        this.trackId = trackId;
    }

    @Override
    public final void seek() {
        // Drops any partial header or frame progress, so the next consume starts with a fresh sync
        // search.
        state = 0;
        frameBytesRead = 0;
        lastByteWasFF = false;
        timeUs = -9223372036854775807L;
    }

    @Override
    public final void consume(ParsableByteArray data) {
        // Requires that createTracks has already set trackOutput.
        Assertions.checkNotNull(trackOutput);

        while (true) {
            // Each pass of the switch handles one state until the input runs out, so a single
            // frame may be split across many consume calls.
            while (data.bytesLeft() > 0) {
                switch (state) {
                    case 0:
                        {
                            byte[] dataArr = data.data;
                            int i = data.position;
                            int limit = data.limit;
                            boolean headerFound = false;

                            for (; i < limit; ++i) {
                                byte b = dataArr[i];
                                // A sync is a 0xFF byte followed by a byte whose top three bits
                                // are set. lastByteWasFF carries the first byte across buffer
                                // boundaries.
                                boolean near =
                                        lastByteWasFF
                                        && (b & 224) == 224
                                        ? true : false;
                                boolean flag2 = (b & 255) == 255 ? true : false;

                                lastByteWasFF = flag2;
                                if (near) {
                                    data.setPosition(i + 1);
                                    // The flag is cleared even when the matching byte is itself
                                    // 0xFF, so scanning after this frame starts clean.
                                    lastByteWasFF = false;
                                    headerScratch.data[1] = dataArr[i];
                                    frameBytesRead = 2;
                                    state = 1;
                                    headerFound = true;
                                    break;
                                }
                            }

                            if (!headerFound) {
                                // No sync was found in this buffer, so all of it is skipped;
                                // lastByteWasFF still remembers a trailing 0xFF.
                                data.setPosition(limit);
                            }
                            break;
                        }
                    case 1:
                        {
                            // Reads only enough bytes to complete the 4-byte header. For example,
                            // with frameBytesRead 2 and 1 byte left in data, it reads 1 byte and
                            // waits for more input.
                            int bytesToRead = Math.min(data.bytesLeft(), 4 - frameBytesRead);

                            byte[] headerData = headerScratch.data;
                            data.readBytes(frameBytesRead, bytesToRead, headerData);

                            frameBytesRead += bytesToRead;
                            if (frameBytesRead < 4) {
                                break;
                            }

                            headerScratch.setPosition(0);
                            int headerToParse = headerScratch.readInt();
                            // An invalid header sends the reader back to scanning, which resumes
                            // after the bytes already consumed.
                            if (!frameHeader.parseHeader(headerToParse)) {
                                frameBytesRead = 0;
                                state = 0;
                                break;
                            }
                            MpegAudioHeader parsedHeader = frameHeader;
                            frameSize = parsedHeader.frameSize;
                            long newFrameDurationUs;
                            if (!formatSent) {
                                // For example, 1152 samples per frame at 44100 Hz gives 1000000 *
                                // 1152 / 44100 = 26122 microseconds after integer truncation.
                                newFrameDurationUs =
                                        (1000000L * (long) parsedHeader.samplesPerFrame) /
                                        (long) parsedHeader.sampleRate;
                                frameDurationUs = newFrameDurationUs;
                                FormatBuilder formatBuilder = new FormatBuilder();
                                formatBuilder.language = language;
                                formatBuilder.sampleMimeType = MimeTypes.getMimeType(parsedHeader.mimeTypeId);
                                formatBuilder.maxInputSize = 4096;
                                formatBuilder.channelCount = parsedHeader.channels;
                                formatBuilder.sampleRate = parsedHeader.sampleRate;
                                formatBuilder.id = formatId;
                                formatBuilder.trackId = trackId;
                                Format newFormat = new Format(formatBuilder);

                                ResultHolder trackOutput = this.trackOutput;
                                trackOutput.format(newFormat);
                                formatSent = true;
                            }

                            headerScratch.setPosition(0);
                            ResultHolder trackOutputPrim = trackOutput;
                            // The 4 header bytes are written first so the frame reaches the output
                            // whole; the position reset lets sampleData read them from index 0.
                            trackOutputPrim.sampleData(headerScratch, 4, 0);
                            state = 2;
                            break;
                        }
                    case 2:
                        {
                            int frameSize = this.frameSize;
                            // frameBytesRead still counts the 4 header bytes, so this state copies
                            // frameSize minus 4 body bytes in total.
                            int bytesToRead = Math.min(data.bytesLeft(), frameSize - frameBytesRead);

                            ResultHolder trackOutput = this.trackOutput;

                            trackOutput.sampleData(data, bytesToRead, 0);
                            frameBytesRead += bytesToRead;
                            if (frameBytesRead < frameSize) {
                                break;
                            }

                            // Metadata is written only after the whole frame is in the output,
                            // with size frameSize. The timestamp then moves forward by one frame
                            // duration.
                            if (timeUs != -9223372036854775807L) {
                                ResultHolder trackOutputPrim = trackOutput;

                                trackOutputPrim.sampleMetadata(timeUs, 1, frameSize, 0, null);

                                timeUs += frameDurationUs;
                            }
                            frameBytesRead = 0;
                            state = 0;
                            break;
                        }
                    default:
                        // Any other state value is reported as an error, and consumption stops.
                        ErrorReporter2.reportError();
                        return;
                }
            }

            return;
        }
    }

    @Override
    public final void packetStarted(int flag, long timeUs) {
        // An unset timestamp leaves the running time from earlier frames unchanged.
        if (timeUs != -9223372036854775807L) {
            this.timeUs = timeUs;
        }
    }

    @Override
    public final void packetFinished(final boolean flag) {
    }

    @Override
    public final void createTracks(CrashFilter trackIdGenerator, TrackIdGenerator parsableByteArray) {
        // On parsableByteArray, generateNewId and then advance run before its language is read,
        // and advance runs again before its trackId is passed to track(), which returns the output
        // for all frames.
        parsableByteArray.generateNewId();
        parsableByteArray.advance();
        language = parsableByteArray.language;
        parsableByteArray.advance();
        ResultHolder trackOutput =
                trackIdGenerator.track(
                        parsableByteArray.trackId,
                        1
                );
        this.trackOutput = trackOutput;
    }

}
