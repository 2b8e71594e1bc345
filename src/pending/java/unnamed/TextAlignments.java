/*
 * Resolves left and right text alignments once, at class load, by scanning Layout.Alignment values
 * by name.
 */
package unnamed;

import android.text.Layout;

public abstract class TextAlignments {
    public static final Layout.Alignment leftAlignment;
    public static final Layout.Alignment rightAlignment;

    // ALIGN_LEFT and ALIGN_RIGHT are looked up by name; ALIGN_NORMAL is used when they are absent.
    static {
        Layout.Alignment[] alignments = Layout.Alignment.values();
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        // Both start as ALIGN_NORMAL and change only on a matching name. If the enum held only
        // NORMAL, OPPOSITE and CENTER, both fields would stay ALIGN_NORMAL.
        Layout.Alignment alignment2 = alignment;
        int length = alignments.length;
        for (int i = 0; i < length; i++) {
            Layout.Alignment alignment3 = alignments[i];
            if (ToolkitUtils.equalsNullable(alignment3.name(), "ALIGN_LEFT")) {
                alignment = alignment3;
            } else if (ToolkitUtils.equalsNullable(alignment3.name(), "ALIGN_RIGHT")) {
                alignment2 = alignment3;
            }
        }

        leftAlignment = alignment;
        rightAlignment = alignment2;

    }

}
