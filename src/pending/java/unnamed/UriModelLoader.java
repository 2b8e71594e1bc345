/*
 * Glide-style model loader for Uri models whose scheme names a local source.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader implements ModelLoader {
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("file", "android.resource", "content")));
    public final UriResolver resolver;

    public UriModelLoader(UriResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final boolean handles(Object obj) {
        // Matching is exact and case-sensitive: "content" is accepted, while "http" or a Uri with
        // no scheme returns false.
        return SUPPORTED_SCHEMES.contains(((Uri) obj).getScheme());
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        Uri uri = (Uri) obj;
        // The Uri itself becomes the key through UriFetcher, and the resolver supplies the
        // fetcher; width, height and options are not used.
        return new LoadData(new UriFetcher(uri), this.resolver.getDataFetcher(uri));
    }
}
