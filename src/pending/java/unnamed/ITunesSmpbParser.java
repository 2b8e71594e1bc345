/*
 * Scans metadata for iTunSMPB gapless-playback data, stored either as a user text frame or as an
 * iTunes comment frame. It stops at the first entry that parses. The delay and padding are left at
 * -1 when no entry parses.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ITunesSmpbParser {
    /**
     * A leading space, one 8-digit hex field that is skipped, then the delay and padding fields.
     * For example, " 00000000 00000840 000001CA" gives delay 0x840 = 2112 and padding 0x1CA = 458.
     */
    public static final Pattern GAPLESS_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    /**
     * -1 means unset, and both fields are written together only on a successful parse.
     */
    public int encoderDelay = -1;
    public int encoderPadding = -1;

    public final void findGaplessInfo(Metadata metadata) {
        int index = 0;
        while (true) {
            MetadataEntry[] entries = metadata.entries;
            if (index >= entries.length) {
                return;
            }
            MetadataEntry entry = entries[index];
            if (entry instanceof UserTextFrame) {
                UserTextFrame userTextFrame = (UserTextFrame) entry;
                // A description match alone is not enough; if the value fails to parse, scanning
                // continues with later entries.
                if ("iTunSMPB".equals(userTextFrame.description) && parseSmpb(userTextFrame.value)) {
                    return;
                }
            } else if (entry instanceof CommentFrame) {
                CommentFrame commentFrame = (CommentFrame) entry;
                if ("com.apple.iTunes".equals(commentFrame.owner) && "iTunSMPB".equals(commentFrame.description) && parseSmpb(commentFrame.value)) {
                    return;
                }
            }
            index++;
        }
    }

    public final boolean parseSmpb(String str) {
        Matcher matcher = GAPLESS_PATTERN.matcher(str);
        if (matcher.find()) {
            try {
                String group = matcher.group(1);
                int sdkInt = Util.sdkInt;
                // A field above 7FFFFFFF overflows int, and parseInt throws NumberFormatException,
                // which makes this entry fail.
                int parseInt = Integer.parseInt(group, 16);
                int parseInt2 = Integer.parseInt(matcher.group(2), 16);
                // Both values zero is rejected, so the search continues and earlier values are not
                // overwritten.
                if (parseInt > 0 || parseInt2 > 0) {
                    this.encoderDelay = parseInt;
                    this.encoderPadding = parseInt2;
                    return true;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return false;
    }
}
