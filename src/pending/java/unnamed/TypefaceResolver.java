/*
 * Maps a weight and style, optionally with a family, to a Typeface.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public interface TypefaceResolver {
    Typeface resolveTypeface(FontWeight weight, int style);

    Typeface resolveTypefaceWithStyle(FontFamily family, FontWeight weight, int style);
}
