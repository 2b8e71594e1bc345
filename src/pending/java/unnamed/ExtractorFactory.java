/*
 * Factory for container extractor arrays; the default URI-and-map overload ignores both arguments.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorFactory {
    ContainerExtractor[] createExtractors();

    default ContainerExtractor[] createExtractorsFor(Uri uri, Map map) {
        return createExtractors();
    }
}
