/*
 * Copies a kotlin Pair into two String fields; a non-null component that is not a String makes the
 * constructor throw ClassCastException.
 */
package unnamed;

import kotlin.Pair;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(Pair pair) {
        this.first = (String) pair.getFirst();
        this.second = (String) pair.getSecond();
    }
}
