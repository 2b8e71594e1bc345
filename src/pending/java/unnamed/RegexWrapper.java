/*
 * Serializable holder for a compiled Pattern. a() builds a fresh PatternMatcher for each input, so
 * no matcher state is shared between calls, and toString gives the pattern's source text.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgua;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class RegexWrapper extends zzgua implements Serializable {
    public final Pattern pattern;

    public RegexWrapper(Pattern pattern) {
        super(0);
        // A null pattern throws before the field is set.
        pattern.getClass();
        this.pattern = pattern;
    }

    public final PatternMatcher a(CharSequence charSequence) {
        return new PatternMatcher(this.pattern.matcher(charSequence));
    }

    @Override
    public final String toString() {
        return this.pattern.toString();
    }
}
