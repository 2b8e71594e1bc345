/*
 * Parses a stream of MPEG audio frames for one track. createTracks must run first to obtain the
 * output, packetStarted supplies timestamps, and consume runs a three-state machine: it finds the
 * sync bytes, reads and checks the 4-byte header, then copies the frame body to the output. A
 * frame can be split across consume calls because the state, the byte count and the pending-sync
 * flag persist in fields; seek resets them.
 */
package unnamed;

public final class MpegAudioFrameReader implements StreamChunkReader {
    /**
     * Holds the four header bytes; byte 0 is preset to 0xFF because the header is collected only
     * after that byte has been seen.
     */
    public final ParsableBytes headerScratch;
    public final String formatId;
    public String language;
    /**
     * 0 searches for sync, 1 collects the header, and 2 copies the bytes of the frame body.
     */
    public int state;
    public final MpegFrameHeader header;
    /**
     * Counts the bytes gathered for the current header or frame, including the 4 header bytes, so
     * a frame is complete when the count reaches frameSize.
     */
    public int readBytes;
    public SampleSink trackOutput;
    public boolean firstFrameWritten;
    public int frameSize;
    /**
     * The value -9223372036854775807 marks an unknown time; while it holds, frames are written
     * without sample metadata.
     */
    public long timeUs;
    /**
     * Set when the last byte seen was 0xFF and kept across calls, so a sync split between two
     * chunks is still found.
     */
    public boolean pendingSync;
    public long frameDurationUs;

    public MpegAudioFrameReader(String formatId) {
        this.state = 0;
        this.headerScratch = new ParsableBytes(4);
        this.headerScratch.data[0] = (byte) -1;
        this.header = new MpegFrameHeader(0);
        this.timeUs = -9223372036854775807L;
        this.formatId = formatId;
    }

    @Override // unnamed.StreamChunkReader
    public final void seek() {
        this.state = 0;
        this.readBytes = 0;
        this.pendingSync = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override // unnamed.StreamChunkReader
    public final void consume(ParsableBytes data) {
        ActionDownloadRepo.checkNotNull(this.trackOutput);
        int pos;
        l1:
        while (data.bytesLeft() > 0) {
            switch (this.state) {
                case 0:
                    // Looks for a 0xFF byte followed by a byte whose top three bits are set
                    pos = data.position;
                    int limit = data.limit;
                    byte[] adtsHeaderBytes = data.data;
                    for (; pos < limit; pos++) {
                        byte currentByte = adtsHeaderBytes[pos];
                        boolean matchResult = (currentByte & 255) == 255;
                        boolean wasPendingSync = pendingSync;
                        boolean syncFoundInSecondByte = wasPendingSync && (currentByte & 224) == 224;
                        pendingSync = matchResult;
                        if (syncFoundInSecondByte) {
                            // The position moves past the second sync byte, and header collection
                            // continues at index 2.
                            data.setPosition(pos + 1);
                            pendingSync = false;
                            this.headerScratch.data[1] = adtsHeaderBytes[pos];
                            readBytes = 2;
                            state = 1;
                            continue l1;
                        }
                    }
                    data.setPosition(limit);
                    break;
                case 1:
                    // Copies only what is still needed for 4 bytes: with readBytes at 2 and 10
                    // bytes left, 2 are copied.
                    int min = Math.min(data.bytesLeft(), 4 - readBytes);
                    byte[] adtsHeaderBytes2 = headerScratch.data;
                    data.readInto(readBytes, min, adtsHeaderBytes2);
                    readBytes += min;
                    if (readBytes < 4) {
                        continue l1;
                    }
                    headerScratch.setPosition(0);
                    int headerValue = headerScratch.readInt();
                    MpegFrameHeader header = this.header;
                    // On an invalid header, the search restarts after the bytes already consumed.
                    if (!header.setForHeader(headerValue)) {
                        readBytes = 0;
                        state = 0;
                        break;
                    } else {
                        frameSize = header.frameSize;
                        if (!firstFrameWritten) {
                            // The duration is fixed by the first valid header: 1152 samples at
                            // 44100 Hz gives 1152000000 / 44100 = 26122 microseconds after
                            // truncation.
                            long frameDurationNs = 1000000L * header.samplesPerFrame;
                            int sampleRate = header.sampleRate;
                            frameDurationUs = frameDurationNs / sampleRate;

                            // Format building
                            FormatBuilder formatBuilder = new FormatBuilder();
                            formatBuilder.id = this.language;
                            formatBuilder.sampleMimeType = header.mimeType;
                            formatBuilder.maxInputSize = 4096;
                            formatBuilder.channelCount = header.channels;
                            formatBuilder.sampleRate = sampleRate;
                            formatBuilder.language = this.formatId;
                            StreamFormat format = new StreamFormat(formatBuilder);
                            this.trackOutput.format(format);

                            firstFrameWritten = true;
                        }
                        // The header is rewound and written as the first 4 bytes of the sample,
                        // and readBytes stays at 4, so state 2 copies frameSize minus 4 more
                        // bytes.
                        this.headerScratch.setPosition(0);
                        this.trackOutput.sampleData(4, headerScratch);
                        state = 2;
                        break;
                    }
                case 2:
                    int bytesToRead = Math.min(data.bytesLeft(), frameSize - readBytes);
                    trackOutput.sampleData(bytesToRead, data);
                    readBytes += bytesToRead;
                    if (readBytes < frameSize) {
                        continue l1;
                    }
                    long currentTime = timeUs;
                    if (currentTime != -9223372036854775807L) {
                        // The metadata covers frameSize bytes at currentTime, and the next frame
                        // is stamped one frame duration later.
                        trackOutput.sampleMetadata(currentTime, 1, frameSize, 0, null);
                        timeUs += frameDurationUs;
                    }
                    readBytes = 0;
                    state = 0;
                    break;
                default:
                    ErrorReporter2.illegalState();
                    return;
            }
        }
    }

    @Override // unnamed.StreamChunkReader
    public final void packetStarted(int packetLimit, long timeUs) {
        // Unknown timestamps are ignored, so the reader keeps counting on from its last known
        // time.
        if (timeUs != -9223372036854775807L) {
            this.timeUs = timeUs;
        }
    }

    @Override // unnamed.StreamChunkReader
    public final void packetFinished() {
    }

    @Override // unnamed.StreamChunkReader
    public final void createTracks(TrackOutputFactory extractorOutput, TrackIdSource idGenerator) {
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        this.language = idGenerator.formatLabel;
        idGenerator.checkInitialized();
        this.trackOutput = extractorOutput.track(idGenerator.trackId, 1);
    }
}
