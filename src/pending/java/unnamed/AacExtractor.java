/*
 * Detects a stream by its frame sync words and feeds raw input to an AdtsReader in chunks of up to
 * 16384 bytes. sniff skips leading tags, then needs four frames in a row, each found where the
 * previous frame's declared size says the next one begins. init registers the reader's tracks and
 * an unseekable seek map. read pushes each chunk to the reader and zeroes its timeUs on the first
 * read after construction or a seek, and seek only clears that state.
 */
package unnamed;

public final class AacExtractor implements Extractor {
    public final AdtsReader adtsReader;
    /**
     * False until the first read after construction or a seek; that read zeroes the reader's
     * timeUs.
     */
    public boolean started;
    public final ParsableByteArray readBuffer;

    public AacExtractor() {
        this.adtsReader = new AdtsReader(null, 0, 1);
        this.readBuffer = new ParsableByteArray(16384);
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.started = false;
        this.adtsReader.seek();
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        ParsableByteArray scratch = new ParsableByteArray(10);
        DefaultExtractorInput extractorInput = (DefaultExtractorInput) input;
        int startPosition = 0;
        // Skip any ID3 tags at the start of the stream.
        while (true) {
            extractorInput.peekFully(scratch.data, 0, 10, false);
            scratch.setPosition(0);
            // Stops at the first 10-byte block whose leading 24 bits are not the tag marker.
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            // The tag size excludes its 10-byte header, so the header is added; e.g. a tag size of
            // 2000 moves startPosition to 2010.
            int tagSize = scratch.readSynchSafeInt();
            startPosition += tagSize + 10;
            extractorInput.advancePeekPosition(tagSize, false);
        }
        // Resets peekBufferPosition to 0 and then advances past all tags, so frame scanning starts
        // at startPosition.
        extractorInput.peekBufferPosition = 0;
        extractorInput.advancePeekPosition(startPosition, false);
        int position = startPosition;
        int validFramesSeen = 0;
        while (true) {
            extractorInput.peekFully(scratch.data, 0, 7, false);
            scratch.setPosition(0);
            int syncWord = scratch.readUnsignedShort();
            if (syncWord == 44096 || syncWord == 44097) {
                validFramesSeen++;
                if (validFramesSeen >= 4) {
                    return true;
                }
                byte[] header = scratch.data;
                int length = header.length;
                int frameSize = -1;
                if (length >= 7) {
                    int headerSize = 7;
                    // Bytes 2 and 3 give a 16-bit size; the value 65535 means a 24-bit size
                    // follows in bytes 4 to 6 with a 7-byte header, otherwise the header is 4
                    // bytes.
                    int payloadSize = ((header[2] & 255) << 8) | (header[3] & 255);
                    if (payloadSize == 65535) {
                        payloadSize = ((header[4] & 255) << 16) | ((header[5] & 255) << 8) | (header[6] & 255);
                    } else {
                        headerSize = 4;
                    }
                    // The second sync word adds 2 more header bytes; e.g. a size of 1000 with this
                    // word gives a frameSize of 1006.
                    if (syncWord == 44097) {
                        headerSize += 2;
                    }
                    frameSize = payloadSize + headerSize;
                }
                if (frameSize == -1) {
                    return false;
                }
                // Moves to where the next frame should begin, less the 7 bytes already peeked.
                extractorInput.advancePeekPosition(frameSize - 7, false);
            } else {
                // On a mismatch the scan restarts one byte further from startPosition with the
                // frame count reset, and gives up once 8192 bytes have been tried.
                extractorInput.peekBufferPosition = 0;
                position++;
                if (position - startPosition >= 8192) {
                    return false;
                }
                extractorInput.advancePeekPosition(position, false);
                validFramesSeen = 0;
            }
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) {
        ParsableByteArray scratch = this.readBuffer;
        // Returns -1 once the input reports the end of the stream, and 0 otherwise so the caller
        // keeps reading.
        int bytesRead = input.read(scratch.data, 0, 16384);
        if (bytesRead == -1) {
            return -1;
        }
        scratch.setPosition(0);
        scratch.setLimit(bytesRead);
        if (!this.started) {
            this.adtsReader.timeUs = 0L;
            this.started = true;
        }
        this.adtsReader.consume(scratch);
        return 0;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void init(ExtractorOutput output) {
        TrackIdGenerator trackIdGenerator = new TrackIdGenerator(0, 1, 1, (byte) 0);
        this.adtsReader.createTracks(output, trackIdGenerator);
        output.endTracks();
        // No seeking is offered, so the seek map carries only a fixed duration value.
        output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
    }
}
