/*
 * Runs text entering a TextView through EmojiSupport. With load state 1 the inserted range is
 * passed to process. With state 0 or 3 it passes through unchanged and a callback is registered so
 * the text can be handled later. Any other state also passes it through, and edit-mode previews
 * always get the source back untouched.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;
    public EmojiInitCallback pendingCallback;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstStart, int dstEnd) {
        final TextView textView = this.textView;
        if (textView.isInEditMode()) {
            return source;
        } else {
            int loadState = EmojiSupport.get().getLoadState();
            if (loadState != 0) {
                if (loadState != 1) {
                    if (loadState != 3) {
                        return source;
                    }
                } else {
                    // When an empty field is being set to the view's own current text, that text
                    // is returned as is and not processed again.
                    if (dstEnd == 0 && dstStart == 0 && dest.length() == 0) {
                        if (source == textView.getText()) {
                            return source;
                        }
                    }

                    if (source == null) {
                        return source;
                    } else {
                        CharSequence text = source;
                        // Only the inserted slice is processed; it is copied out so that process
                        // can run from 0 to its length.
                        if (start != 0 || end != source.length()) {
                            text = source.subSequence(start, end);
                        }

                        start = 0;
                        end = text.length();
                        return EmojiSupport.get().process(text, start, end);
                    }
                }
            }

            // Not loaded yet: process again once loading has finished.
            EmojiSupport emojiSupport = EmojiSupport.get();
            // One callback is created lazily and reused on every later call.
            if (pendingCallback == null) {
                pendingCallback = new EmojiInitCallback(textView, this);
            }

            emojiSupport.registerInitCallback(pendingCallback);
            return source;
        }
    }
}
