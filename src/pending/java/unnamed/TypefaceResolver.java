/*
 * Maps a weight and style, optionally with a family, to a Typeface.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceResolver {
    Typeface resolveTypeface(TypefaceWeight weight, int style);

    Typeface resolveTypefaceWithStyle(TypefaceFamily family, TypefaceWeight weight, int style);
}
