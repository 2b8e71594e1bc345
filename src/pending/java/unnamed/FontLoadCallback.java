/*
 * Callback that records the result of a font load in a shared FontState and then tells a
 * FontListener. Both paths set loadFinished before notifying, so the listener always sees the load
 * marked finished.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoadCallback extends AppUtils {
    public final FontState fontHolder;
    public final FontListener listener;

    public FontLoadCallback(FontState fontHolder, FontListener listener) {
        this.fontHolder = fontHolder;
        this.listener   = listener;
    }

    @Override
    public final void onFrameProcessed(final int progress) {
        fontHolder.loadFinished = true;
        // The progress value is passed on unchanged as a code.
        listener.notifyCode(progress);
    }

    @Override
    public final void onTypefaceLoaded(final Typeface typeface) {
        final FontState fontHolder = this.fontHolder;
        final FontListener listener   = this.listener;

        // The loaded typeface is converted to the holder's style before being stored, and the
        // stored typeface is the one passed to the listener.
        final Typeface tf = Typeface.create(typeface, fontHolder.style);
        fontHolder.typeface = tf;
        fontHolder.loadFinished = true;
        listener.notifyTypeface(tf, false);
    }
}
