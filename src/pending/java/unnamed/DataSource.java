/*
 * A readable source that is opened with a DataSpec, reports its Uri and is closed.
 * getResponseHeaders returns an empty map unless an implementation overrides it.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface DataSource extends ReadableSource {
    void addTransferListener(TransferListener transferListener);

    void close();

    default Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    Uri getUri();

    long open(DataSpec dataSpec) throws UnsupportedEncodingException, SourceException, StreamException, DataSinkException;
}
