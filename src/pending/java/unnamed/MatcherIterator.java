/*
 * Locates separators for a splitting iterator. Mode 0 scans the sequence one character at a time
 * for a CharPredicate match, and each match is a one-character separator. Every other mode uses a
 * regex Matcher, and the separator spans that matcher's last find.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgtz;
import com.google.android.gms.internal.ads.zzguk;
import com.google.android.gms.internal.ads.zzguz;

import java.util.regex.Matcher;

/**
 * Finds separators either with a character predicate (mode 0) or with a regex matcher.
 */
public final class MatcherIterator extends SplittingIterator {
	public final int mode;

	public final Object matcher;

	public MatcherIterator(zzguz splitter, CharSequence toSplit, Object matcher, int mode) {
		super(splitter, toSplit);
		this.mode = mode;
		this.matcher = matcher;
	}

	@Override
	public final int separatorStart(int start) {
		switch(mode) {
			case 0:
				CharSequence toSplit = this.sequence;
				CharPredicate matcher = (CharPredicate) this.matcher;
				zzguk.j(start, toSplit.length());
				// Returns the first matching index at or after start, or -1 when no character from
				// start to the end matches.
				for (int p = start; p < toSplit.length(); p++) {
					if (matcher.matches(toSplit.charAt(p))) {
						return p;
					}
				}
				return -1;
			default:
				Matcher regExMatcher = ((RegexMatcher) (zzgtz) this.matcher).matcher;
				return regExMatcher.find(start) ? regExMatcher.start() : -1;
		}
	}

	@Override
	public final int separatorEnd(int separatorPosition) {
		switch(mode) {
			case 0:
				return separatorPosition + 1;
			default:
				// This relies on separatorStart having just called find successfully on the same
				// matcher. end() is only valid after a successful match.
				return ((RegexMatcher) (zzgtz) this.matcher).matcher.end();
		}
	}
}
