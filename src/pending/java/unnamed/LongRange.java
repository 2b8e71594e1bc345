/*
 * Inclusive range of long values with a fixed step of 1. The constructor stores the start and end,
 * iterator walks them through LongRangeIterator, and contains checks Integer values against the
 * bounds. equals and hashCode treat every range whose start exceeds its end as the same empty
 * range.
 */
package unnamed;

import java.util.Iterator;

public final class LongRange implements ClosedBounds, Iterable, CoroutineScopeMarker {

    @Override
    public final Iterator iterator() {
        // Each call starts a new iteration from start, and the range itself holds no cursor.
        return new LongRangeIterator(this.start, this.endInclusive, this.step);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof LongRange) {
            LongRange range = (LongRange) other;
            // all empty ranges are equal
            if (this.start > this.endInclusive && range.start > range.endInclusive) {
                result = true;
            } else {
                long start = this.start;
                long otherStart = range.start;
                // Non-empty ranges are equal only when both bounds match; the step is always 1 and
                // is not compared.
                if (start == otherStart && this.endInclusive == range.endInclusive) {
                    result = true;
                } else {
                    result = false;
                }
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int hash;
        // Every empty range hashes to -1, which matches equals treating them all as equal.
        if (this.start > this.endInclusive) {
            hash = -1;
        } else {
            long start = this.start;
            // Folds each long into 32 bits by xor with its upper half, then combines them as
            // 31*start + end; for example, 2..5 hashes to 67.
            long startBits = start ^ start >>> 32;
            long weightedStart = startBits * 31L;
            long end = this.endInclusive;
            long endBits = end ^ end >>> 32;
            hash = (int) (weightedStart + endBits);
        }

        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.start);
        builder.append("..");
        builder.append(this.endInclusive);
        return builder.toString();
    }

    public LongRange(long start, long endInclusive) {
        this.start = start;
        // Ranges whose start equals or exceeds the end skip the adjustment entirely.
        if (start < endInclusive) {
            // move the end back onto the last element reachable from start with a step of 1
            long modulus = 1;
            // With a modulus of 1 every remainder below is 0, so the end never moves; LongRange(3,
            // 7) keeps 7 as its end.
            long endRemainder = endInclusive % modulus;
            long adjustment;
            if (endRemainder < 0L) {
                adjustment = modulus;
            } else {
                adjustment = 0L;
            }

            long difference = endRemainder + adjustment;
            long startRemainder = start % modulus;
            if (startRemainder < 0L) {
                adjustment = modulus;
            } else {
                adjustment = 0L;
            }

            difference -= adjustment + startRemainder;
            long remainder = difference % modulus;
            if (remainder < 0L) {
                adjustment = 1L;
            } else {
                adjustment = 0L;
            }

            endInclusive -= adjustment + remainder;
        }

        this.endInclusive = endInclusive;
        this.step = 1L;
    }

    @Override
    public final boolean contains(Integer value) {
        // The Integer is unboxed and widened to long before the bounds check, so 4 is in 3..7 and
        // 8 is not.
        long longValue = value;
        boolean inRange;
        if (this.start <= longValue && longValue <= this.endInclusive) {
            inRange = true;
        } else {
            inRange = false;
        }

        return inRange;
    }

    @Override
    public final Comparable getEndInclusive() {
        return this.endInclusive;
    }

    public final long start;
    public final long endInclusive;
    public final long step;
}
