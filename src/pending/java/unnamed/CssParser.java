/*
 * Tokenizing helpers for CSS text held in a zzeu buffer, read here as byte array a with position b
 * and limit c, where G advances the position. readToken skips whitespace and block comments, then
 * returns a run of identifier characters or a single character, or null once input is exhausted.
 * The static patterns match a number with a px, em or % unit and a voice attribute selector.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeu;

import java.util.regex.Pattern;

public final class CssParser {
    /**
     * Group 1 captures the number and group 2 the unit, e.g. "1.5" and "em" from "1.5em".
     */
    public static final Pattern dimensionPattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    /**
     * Group 1 captures the quoted name, possibly empty, inside the brackets.
     */
    public static final Pattern voicePattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public final StringBuilder builder;

    public final zzeu parsableStyleBuffer;

    public CssParser() {
        this.parsableStyleBuffer = new zzeu();
        this.builder = new StringBuilder();
    }

    // Skips whitespace and /* ... */ comments at the current position.
    public static void skipIgnorable(zzeu input) {
        boolean skipping = true;
        while (input.B() > 0 && skipping) {
            int position = input.b;
            byte[] data = input.a;
            char c = (char) data[position];
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                input.G(1);
            } else if (position + 2 <= input.c && data[position] == 47 && data[position + 1] == 42) {
                int limit = input.c;
                int end = position + 2;
                while (true) {
                    if (end + 1 >= limit) {
                        end = limit;
                        break;
                    } else if (((char) data[end]) == '*' && ((char) data[end + 1]) == '/') {
                        end += 2;
                        break;
                    } else {
                        end++;
                    }
                }
                input.G(end - input.b);
            } else {
                skipping = false;
            }
        }
    }

    public static String readToken(zzeu input, StringBuilder builder) {
        skipIgnorable(input);
        // Null here means nothing but whitespace and comments remained.
        if (input.B() == 0) {
            return null;
        }
        String identifier = readIdentifier(input, builder);
        if (!identifier.isEmpty()) {
            return identifier;
        }
        // When no identifier characters start here, exactly one byte is consumed and returned as a
        // one-character string, e.g. "{" or ":".
        char c = (char) input.K();
        int length = String.valueOf(c).length();
        StringBuilder token = new StringBuilder(length);
        token.append(c);
        return token.toString();
    }

    // Reads letters, digits and '#', '-', '.', '_' from the current position.
    public static String readIdentifier(zzeu input, StringBuilder builder) {
        // The caller's builder is cleared and refilled, so its contents are overwritten on each
        // call.
        builder.setLength(0);
        int position = input.b;
        int limit = input.c;
        boolean done = false;
        while (position < limit && !done) {
            char c = (char) input.a[position];
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '#' || c == '-'
                    || c == '.' || c == '_') {
                builder.append(c);
                position++;
            } else {
                done = true;
            }
        }
        // Advances by the run length; an empty result means nothing was consumed.
        input.G(position - input.b);
        return builder.toString();
    }
}
