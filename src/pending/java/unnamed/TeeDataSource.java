/*
 * Reads through an upstream DataSource and copies each byte read into a CacheDataSink, spreading
 * the copy across output streams of at most one fragment size each. open decides whether the sink
 * records this request, read forwards each chunk, and close shuts upstream and then the sink;
 * opened tells close whether the sink still needs closing.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

public final class TeeDataSource implements DataSource {
    /**
     * Length from upstream.open, reduced after each read; -1 means unknown and is never reduced,
     * and 0 makes read return -1 without calling upstream.
     */
    public long bytesRemaining;
    public final CacheDataSink sink;
    public boolean opened;
    public final DataSource upstream;

    public TeeDataSource(DataSource dataSource, CacheDataSink dataSink) {
        upstream = (DataSource)Objects.requireNonNull(dataSource);
        sink = (CacheDataSink)Objects.requireNonNull(dataSink);
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        Objects.requireNonNull(transferListener);

        upstream.addTransferListener(transferListener);
    }

    @Override
    public void close() throws IOException {
        CacheDataSink sink = this.sink;
        try {
            upstream.close();

        } finally {
            // Runs in finally so the sink's stream is closed even when upstream.close throws; a
            // sink exception then replaces the upstream one, and clearing opened makes a second
            // close skip the sink.
            if (opened) {
                opened = false;

                if (sink.dataSpec != null) {

                    try {
                        sink.closeCurrentOutputStream();
                    } catch (IOException paramHttpMethodFlags) {
                        throw new CacheDataSinkException(paramHttpMethodFlags);
                    }
                }
            }
        }

    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {

        long l2 = upstream.open(dataSpec);
        bytesRemaining = l2;

        // Nothing to read, so the sink is never opened and opened stays false.
        if (l2 == 0L) {
            return 0;
        }

        // When the request was open-ended but upstream knows the length, the sink gets a spec
        // bounded to that length.
        if (dataSpec.length == -1L && l2 != -1) {
            dataSpec = dataSpec.subrange(0L, l2);
        }

        final int paramHttpMethodFlags = dataSpec.flags;

        // Set before the sink opens, so if opening fails, close still tries to close the sink's
        // stream.
        opened = true;

        final CacheDataSink dataSink = sink;

        Objects.requireNonNull(dataSink);
        Objects.requireNonNull(dataSpec.key);

        // An open-ended request with flag bit 2 set is not recorded: dataSpec is null, so read
        // skips the sink.
        if (dataSpec.length == -1L && (paramHttpMethodFlags & 2) == 2) {
            dataSink.dataSpec = null;

        } else {
            dataSink.dataSpec = dataSpec;

            // Flag bit 4 splits output at fragmentSize; without it Long.MAX_VALUE keeps everything
            // in one stream.
            dataSink.dataSpecFragmentSize = (paramHttpMethodFlags & 4) == 4 ? dataSink.fragmentSize : Long.MAX_VALUE;

            dataSink.dataSpecBytesWritten = 0;

            try {
                dataSink.openNextOutputStream(dataSpec);

            } catch (IOException paramHttpMethodFlags2) {
                throw new CacheDataSinkException(paramHttpMethodFlags2);
            }
        }
        return bytesRemaining;
    }

    @Override
    public int read(byte[] paramArrayOfbyte, int param, int len) throws IOException {
        final int i;
        if (bytesRemaining == 0L) {
            return -1;
        }
        i = upstream.read(paramArrayOfbyte, param, len);

        // End of input (-1) or an empty read is returned unchanged with nothing copied.
        if (i > 0) {
            CacheDataSink dataSink = sink;
            DataSpec dataSpec = dataSink.dataSpec;

            if (dataSpec != null) {
                int j = 0;
                while (j < i) {
                    try {
                        // A stream holding dataSpecFragmentSize bytes is closed and a new one
                        // opened first; each chunk is the lesser of bytes left in this read and
                        // room left, e.g. 60 of 100 written and a 250-byte read gives a first
                        // chunk of 40.
                        if (dataSink.outputStreamBytesWritten == dataSink.dataSpecFragmentSize) {
                            dataSink.closeCurrentOutputStream();
                            dataSink.openNextOutputStream(dataSpec);
                        }

                        len = (int) Math.min(i - j, dataSink.dataSpecFragmentSize - dataSink.outputStreamBytesWritten);

                        // Static read, kept for its class-initialisation side effect
                        int classInit = cq6.a;
                        dataSink.outputStream.write(paramArrayOfbyte, param + j, len);

                        j += len;
                        dataSink.outputStreamBytesWritten += len;

                        dataSink.dataSpecBytesWritten += len;

                    } catch (IOException iOException) {
                        throw new CacheDataSinkException(iOException);
                    }
                }
            }

            if (bytesRemaining != -1L)
                bytesRemaining -= i;

        }
        return i;
    }
}
