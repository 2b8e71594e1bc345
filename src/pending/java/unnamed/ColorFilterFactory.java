/*
 * Builds a BlendModeColorFilter after BlendModeFilters.prepare(), from a packed long colour
 * converted to ARGB and an int mapped to a blend mode.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;

public final class ColorFilterFactory {

    public static final ColorFilterFactory INSTANCE = new ColorFilterFactory();

    public final BlendModeColorFilter createColorFilter(long j, int i) {
        BlendModeFilters.prepare();
        return BlendModeFilters.create(AdConfig2.toArgb(j), ActionDownloadRepo.toBlendMode(i));
    }
}
