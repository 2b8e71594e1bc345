package unnamed;

import android.graphics.Typeface;

/** How an explore module's text is drawn (CommonUtils.createTextStyle). */
public final class TextStyleOptions {
    public String text;
    public int textColor;
    public Typeface typeface;
    public int sizeStep;
    public boolean singleLine;
    public boolean allCaps;
}
