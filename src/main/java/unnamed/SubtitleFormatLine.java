/*
 * Parses a subtitle "Format:" header into the column positions of the start, end, style and text
 * fields, plus the total column count, so later lines can be split on commas and read by index.
 * Both parse methods run the same steps and differ only in the helper that checks the prefix.
 */
package unnamed;

import android.text.TextUtils;

public final class SubtitleFormatLine {
    public final int startTimeIndex;
    public final int endTimeIndex;
    public final int styleIndex;
    public final int textIndex;
    public final int length;

    public SubtitleFormatLine(int i, int i2, int i3, int i4, int i5) {
        this.startTimeIndex = i;
        this.endTimeIndex = i2;
        this.styleIndex = i3;
        this.textIndex = i4;
        this.length = i5;
    }

    /**
     * Example: "Format: Layer, Start, End, Style, Text" gives start 1, end 2, style 3, text 4 and
     * length 5.
     */
    public static SubtitleFormatLine parse(String str) {
        boolean startsWith = str.startsWith("Format:");
        ActionDownloadRepo.checkArgument(startsWith);
        // Drops the seven-character "Format:" prefix before splitting. TextUtils.split keeps empty
        // fields, so blank columns still count towards the length, but an empty remainder yields
        // no columns and the method returns null.
        String[] keys = TextUtils.split(str.substring(7), ",");
        int startIndex = -1;
        int endIndex = -1;
        int styleIndex = -1;
        int textIndex = -1;
        for (int i = 0; i < keys.length; i++) {
            // Names are trimmed and passed through toLowerInvariant before matching the lower-case
            // cases. Unknown names are ignored, and a repeated name keeps its last column.
            String key = AdConfig2.toLowerInvariant(keys[i].trim());
            // getClass() throws NullPointerException if the helper returned null.
            key.getClass();
            switch (key) {
                case "end":
                    endIndex = i;
                    break;
                case "text":
                    textIndex = i;
                    break;
                case "start":
                    startIndex = i;
                    break;
                case "style":
                    styleIndex = i;
                    break;
                default:
                    break;
            }
        }
        // Style is optional and stays -1 when absent; a missing start, end or text column makes
        // the result null.
        if (startIndex != -1 && endIndex != -1 && textIndex != -1) {
            return new SubtitleFormatLine(startIndex, endIndex, styleIndex, textIndex, keys.length);
        }
        return null;
    }

    /**
     * Same steps as parse, but the prefix check goes through Assertions.checkArgument.
     */
    public static SubtitleFormatLine parseAsserted(String str) {
        Assertions.checkArgument(str.startsWith("Format:"));
        String[] keys = TextUtils.split(str.substring(7), ",");
        int startIndex = -1;
        int endIndex = -1;
        int styleIndex = -1;
        int textIndex = -1;
        for (int i = 0; i < keys.length; i++) {
            String key = AdConfig2.toLowerInvariant(keys[i].trim());
            key.getClass();
            switch (key) {
                case "end":
                    endIndex = i;
                    break;
                case "text":
                    textIndex = i;
                    break;
                case "start":
                    startIndex = i;
                    break;
                case "style":
                    styleIndex = i;
                    break;
                default:
                    break;
            }
        }
        if (startIndex != -1 && endIndex != -1 && textIndex != -1) {
            return new SubtitleFormatLine(startIndex, endIndex, styleIndex, textIndex, keys.length);
        }
        return null;
    }
}
