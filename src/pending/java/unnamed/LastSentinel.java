/*
 * Singleton marker value. It equals any LastSentinel, has a fixed hash code and prints as "Last".
 */
package unnamed;

public final class LastSentinel extends FlowUtils {
    public static final LastSentinel INSTANCE = new LastSentinel();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LastSentinel);
    }

    @Override
    public final int hashCode() {
        return 967869129;
    }

    @Override
    public final String toString() {
        return "Last";
    }
}
