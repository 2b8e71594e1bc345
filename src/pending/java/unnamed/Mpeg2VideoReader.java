/*
 * Reads chunked MPEG-2 video for output. d finds start codes in each chunk and gathers the first
 * header's bytes into sequenceHeader until it can build a format. At picture and header codes it
 * closes the previous picture, giving it a time and a size. i must run first, because it sets
 * trackId and output, which d and h use. f supplies a time for the next picture, a() clears
 * scanning state between streams, and h(true) closes the last open picture. When an seiReader is
 * given, user-data bytes are gathered in userDataReader and passed to it with the current picture
 * time.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;

public final class Mpeg2VideoReader implements cw1 {
    /**
     * Indexed by the frame rate code minus one, so codes 1 to 8 map to these frames-per-second
     * values; any other code gives a frame duration of zero.
     */
    public static final double[] frameRates = {23.976023976023978d, 24.0d, 25.0d, 29.97002997002997d, 30.0d, 50.0d, 59.94005994005994d, 60.0d};
    public long currentTimeUs;
    public long frameDurationUs;
    public boolean gopHeaderSeen;
    public boolean lastWasPicture;
    public long pendingTimeUs;
    public long pictureStartPosition;
    /**
     * Passed to ft8.l on every call and cleared through ft8.j in a(), so it carries state from one
     * chunk to the next.
     */
    public final boolean[] prefixFlags;
    public final wl5 seiReader;
    public final vt2 sequenceHeader;
    public boolean started;
    public long totalBytes;
    public String trackId;
    public final gd4 userDataReader;
    public final so4 userDataScratch;
    public zg6 output;
    public boolean formatSet;

    public Mpeg2VideoReader(wl5 seiReader) {
        this.seiReader = seiReader;
        this.prefixFlags = new boolean[4];
        vt2 buffer = new vt2(1);
        // The 128-byte array is where the header bytes start being gathered.
        buffer.e = new byte[128];
        this.sequenceHeader = buffer;
        if (seiReader != null) {
            this.userDataReader = new gd4(178, 1);
            this.userDataScratch = new so4();
        } else {
            this.userDataReader = null;
            this.userDataScratch = null;
        }
        // -9223372036854775807L marks a time as unset in both fields; a sample is emitted in d
        // only once currentTimeUs holds a real value.
        this.pendingTimeUs = -9223372036854775807L;
        this.currentTimeUs = -9223372036854775807L;
    }

    @Override
    public final void a() {
        ft8.j(this.prefixFlags);
        vt2 buffer = this.sequenceHeader;
        buffer.b = false;
        buffer.c = 0;
        buffer.d = 0;
        gd4 dataReader = this.userDataReader;
        if (dataReader != null) {
            dataReader.d();
        }
        this.totalBytes = 0L;
        this.started = false;
        this.pendingTimeUs = -9223372036854775807L;
        this.currentTimeUs = -9223372036854775807L;
    }

    @Override
    public final void d(so4 data) {
        u6.j(output);
        int start = data.b;
        int limit = data.c;
        byte[] bytes = data.a;
        // totalBytes counts every byte passed in so far, so picture starts and sizes are positions
        // in the whole stream.
        totalBytes += data.a();
        output.b(data, data.a(), 0);
        while (true) {
            int startCodeOffset = ft8.l(bytes, start, limit, prefixFlags);
            vt2 buffer = this.sequenceHeader;
            gd4 userDataReader = this.userDataReader;
            // No further start code is in this chunk. The rest of the bytes go to the header (only
            // while no format is set) and to the user data, and the method returns to wait for
            // more.
            if (startCodeOffset == limit) {
                if (!formatSet) {
                    buffer.a(start, limit, bytes);
                }
                if (userDataReader != null) {
                    userDataReader.a(start, limit, bytes);
                }
                return;
            }
            byte[] bytes2 = data.a;
            // The returned offset is where a three-byte prefix begins; the byte after that prefix
            // is read as the start code value.
            int offset = startCodeOffset + 3;
            int startCode = bytes2[offset] & 255;
            // This is negative when part of the prefix came in the previous chunk. For example, -2
            // means two prefix bytes were already added to the header, so they are taken off its
            // count below.
            int startCodeLength = startCodeOffset - start;
            if (!this.formatSet) {
                if (startCodeLength > 0) {
                    buffer.a(start, startCodeOffset, bytes);
                }
                int currentLength = startCodeLength < 0 ? -startCodeLength : 0;
                if (buffer.b) {
                    buffer.c -= currentLength;
                    // Once a 179 code has set the flag, the first 181 code records where it begins
                    // in the header and gathering goes on; any other code ends the header and
                    // builds the format.
                    if (buffer.d == 0 && startCode == 181) {
                        buffer.d = buffer.c;
                        buffer.a(0, 3, vt2.g);
                    } else {
                        buffer.b = false;
                        String trackId = this.trackId;
                        trackId.getClass();
                        // Sequence header: width, height and aspect ratio code.
                        byte[] copy = Arrays.copyOf(buffer.e, buffer.c);
                        int byte4 = copy[4] & 0xff;
                        byte byte5 = copy[5];
                        int byte6 = copy[6] & 0xff;
                        // Width is 12 bits from byte 4 and the top nibble of byte 5; height is 12
                        // bits from the low nibble of byte 5 and byte 6. For example, bytes 0x2D,
                        // 0x01, 0xE0 give width 720 and height 480.
                        int width = (byte5 & 0xff) >> 4 | byte4 << 4;
                        int height = byte6 | (byte5 & 0xf) << 8;
                        int aspectRatioCode = (copy[7] & 0xf0) >> 4;
                        float pixelWidthHeightRatio;
                        // The pixel ratio gives a displayed shape of 4:3, 16:9 or 2.21:1. For
                        // example, 720 by 480 with code 2 gives 1920 / 2160 ≈ 0.889; codes other
                        // than 2 to 4 keep square pixels.
                        if (aspectRatioCode == 2) {
                            pixelWidthHeightRatio = (float) (height * 4) / (width * 3);
                        } else if (aspectRatioCode == 3) {
                            pixelWidthHeightRatio = (float) (height * 16) / (width * 9);
                        } else if (aspectRatioCode == 4) {
                            pixelWidthHeightRatio = (float) (height * 121) / (width * 100);
                        } else {
                            pixelWidthHeightRatio = 1.0F;
                        }
                        uj2 builder = new uj2();
                        builder.a = trackId;
                        builder.l = y24.l("video/mpeg2");
                        builder.r = width;
                        builder.s = height;
                        builder.v = pixelWidthHeightRatio;
                        builder.o = Collections.singletonList(copy);
                        wj2 format = new wj2(builder);
                        // Frame duration from the frame rate code and its extension bits.
                        int frameRateIndex = (copy[7] & 0xf) - 1;
                        long durationUs;
                        if (frameRateIndex >= 0 && frameRateIndex < 8) {
                            double d = frameRates[frameRateIndex];
                            // The byte 9 places past the recorded 181 offset holds two scaling
                            // fields. With rate code 4 (29.97) and equal fields, the duration is
                            // 1000000 / 29.97 ≈ 33366 µs; fields 1 and 0 double the rate, which
                            // halves the duration.
                            byte extensionByte = copy[buffer.d + 9];
                            int extensionN = (extensionByte & 0x60) >> 5;
                            int extensionD = extensionByte & 0x1f;
                            if (extensionN != extensionD) {
                                d *= (extensionN + 1.0d) / (extensionD + 1);
                            }
                            durationUs = (long) (1E06 / d);
                        } else {
                            durationUs = 0L;
                        }
                        Pair<wj2, Long> create = Pair.create(format, durationUs);
                        output.d(create.first);
                        frameDurationUs = create.second;
                        formatSet = true;
                    }
                } else {
                    // A 179 code sets the flag that makes the next start code build the format
                    // from the gathered bytes.
                    if (startCode == 179) {
                        buffer.b = true;
                    }
                    buffer.a(0, 3, vt2.g);
                }
            }
            if (userDataReader != null) {
                int userDataStartCode;
                // When the prefix began in an earlier chunk, no bytes are added; the negated
                // length is passed to b instead.
                if (startCodeLength > 0) {
                    userDataReader.a(start, startCodeOffset, bytes);
                    userDataStartCode = 0;
                } else {
                    userDataStartCode = -startCodeLength;
                }
                if (userDataReader.b(userDataStartCode)) {
                    // Finished user data goes through ft8.I, whose returned length sizes the
                    // scratch view, and is then passed to seiReader with the current picture's
                    // time.
                    byte[] userDataBytes = (byte[]) userDataReader.e;
                    int unescapedLength = ft8.I(userDataReader.f, userDataBytes);
                    int nCount = cq6.a;
                    byte[] userDataBytes2 = (byte[]) userDataReader.e;
                    so4 scratch = this.userDataScratch;
                    scratch.D(unescapedLength, userDataBytes2);
                    this.seiReader.a(this.currentTimeUs, scratch);
                }
                // Only a 178 code whose last prefix byte is 1 starts a new user-data block.
                if (startCode == 178 && data.a[startCodeOffset + 2] == 1) {
                    userDataReader.e(startCode);
                }
            }
            // Codes 0 and 179 end the current picture, and the bytes from this start code onward
            // belong to the next one. With totalBytes 10000, pictureStartPosition 4000 and 600
            // bytes left after the code, the closed picture gets size 5400 with tail 600, and the
            // next picture starts at 9400.
            if (startCode == 0 || startCode == 179) {
                int tailLength = limit - startCodeOffset;
                if (this.lastWasPicture && this.formatSet) {
                    long timeUs = this.currentTimeUs;
                    if (timeUs != -9223372036854775807L) {
                        output.a(timeUs, this.gopHeaderSeen ? 1 : 0, (int) (this.totalBytes - this.pictureStartPosition) - tailLength, tailLength, null);
                    }
                }
                // A new picture opens at the first code seen or right after a picture; a 179 code
                // that follows a 179 code keeps the open one. Its time is the pending time from f
                // if one arrived, otherwise the previous time plus frameDurationUs, e.g. 1000000 +
                // 33366 = 1033366.
                if (!this.started || this.lastWasPicture) {
                    this.pictureStartPosition = this.totalBytes - tailLength;
                    long pendingUs = this.pendingTimeUs;
                    if (pendingUs != -9223372036854775807L) {
                        this.currentTimeUs = pendingUs;
                    } else if (this.currentTimeUs != -9223372036854775807L) {
                        this.currentTimeUs += this.frameDurationUs;
                    }
                    this.gopHeaderSeen = false;
                    this.pendingTimeUs = -9223372036854775807L;
                    this.started = true;
                }
                this.lastWasPicture = startCode == 0;
            } else if (startCode == 184) {
                // A 184 code sets the flag that is passed as 1 when the open picture is emitted.
                this.gopHeaderSeen = true;
            }
            // The next search starts at this code's value byte, which is just past the prefix.
            start = offset;
        }
    }

    @Override
    public final void f(int id, long pesTimeUs) {
        this.pendingTimeUs = pesTimeUs;
    }

    @Override
    public final void h(boolean finished) {
        u6.j(output);
        // At the end of input, the open picture is emitted with every byte up to totalBytes and no
        // tail.
        if (finished) {
            output.a(currentTimeUs, gopHeaderSeen ? 1 : 0, (int) (totalBytes - pictureStartPosition), 0, null);
        }
    }

    @Override
    public final void i(c72 crashFilter, vj6 idGenerator) {
        // trackId is read after a() and one b(), and output is created after a second b(), so the
        // order of these calls decides the values they get.
        idGenerator.a();
        idGenerator.b();
        trackId = idGenerator.f;
        idGenerator.b();
        output = crashFilter.s(idGenerator.e, 2);
        wl5 seiReader = this.seiReader;
        if (seiReader != null) {
            seiReader.b(crashFilter, idGenerator);
        }
    }
}
