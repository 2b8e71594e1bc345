package unnamed;

import android.widget.TextView;

/** A text for an explore module's title or description (CommonUtils.bindModuleViews); marginStart in dp, -1 for none. */
public final class TextViewBinder {
    public final CharSequence text;
    public final int marginStart;

    public TextViewBinder(CharSequence text, int marginStart) {
        this.text = text;
        this.marginStart = marginStart;
    }

    /** Shows the text in the view; false when there is none to show. */
    public boolean bindTo(TextView view) {
        if (text == null || text.length() == 0) {
            return false;
        }
        view.setText(text);
        return true;
    }
}
