/*
 * Immutable set backed by an open-addressed hash table. The of and copyOf methods route into
 * create, which removes duplicates by linear probing into a power-of-two table. It returns the
 * shared empty set, a singleton, or a RegularImmutableSet holding the unique elements, the table,
 * its mask and the summed hash. chooseTableSize keeps the table no more than 70 percent full,
 * equals uses the stored hash codes as a quick reject between regular sets, and asList builds a
 * list view on first use and caches it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSet extends AbstractImmutableCollection implements Set {
    /**
     * Filled lazily by asList(); marked transient, so it is not part of the serialized form.
     */
    public transient ImmutableList asList;

    public static ImmutableSet of(Object[] elements) {
        switch (elements.length) {
            case 0:
                return RegularImmutableSet.EMPTY;
            case 1:
                Object element = elements[0];
                return new SingletonImmutableSet(element);
            default:
                // The array is cloned because create compacts its argument in place, which would
                // otherwise overwrite the caller's array.
                return create(elements.length, elements.clone());
        }
    }

    @Override
    public ImmutableList asList() {
        ImmutableList list = asList;
        // No lock guards this cache, so concurrent first calls may each build their own list.
        if (list == null) this.asList = list = createAsList();
        return list;
    }

    /**
     * Sizes below this value use the doubling search; sizes at or above it use the fixed maximum
     * table.
     */
    private static final int CUTOFF = 751619276;

    public static int chooseTableSize(int setSize) {
        // Sizes below 2 are raised to 2, so setSize - 1 stays positive for highestOneBit.
        setSize = Math.max(setSize, 2);

        if (setSize < CUTOFF) {
            // For setSize 5, highestOneBit(4) << 1 = 8, and 8 * 0.7 = 5.6 is not below 5, so the
            // result is 8. For setSize 6, 5.6 < 6, so the loop doubles to 16.
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * 0.7 < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }

        int maxTableSize = 1073741824;
        // Sets of 2^30 elements or more fail this check; smaller sets get the maximum table of
        // 2^30 slots.
        Preconditions2.checkArgument("collection too large", setSize < maxTableSize);
        return maxTableSize;
    }

    /**
     * Uses the first n entries of elements and treats the array as scratch: afterwards its first
     * uniquesCount slots hold the distinct elements in first-seen order.
     */
    public static ImmutableSet create(int n, Object... elements) {
        int i;
        Object element;
        int uniques;
        int hashCode;
        switch (n) {
            case 0:
                return RegularImmutableSet.EMPTY;
            case 1:
                element = elements[0];
                // A single null element makes requireNonNull throw instead of producing a
                // singleton.
                Objects.requireNonNull(element);
                return new SingletonImmutableSet(element);
            default:
                {
                    uniques = chooseTableSize(n);
                    Object[] table = new Object[uniques];
                    int mask = uniques - 1;
                    hashCode = 0;
                    int uniquesCount = 0;

                    for (i = 0; i < n; ++i) {
                        element = elements[i];
                        // A null at index i is reported through ErrorReporter2, and create then
                        // returns null instead of a set.
                        if (element == null) {
                            ErrorReporter2.report(LongAppender.append(i, "at index "));
                            return null;
                        }

                        int hash = element.hashCode();
                        // Linear probing; duplicates are skipped.
                        for (int slot = AdConfig2.rehash(hash); ; ++slot) {
                            int index = slot & mask;
                            Object candidate = table[index];
                            if (candidate == null) {
                                elements[uniquesCount] = element;
                                table[index] = element;
                                // The set's hash is the sum of its element hashes, so it is added
                                // only when an element is newly stored, not for skipped
                                // duplicates.
                                hashCode += hash;
                                ++uniquesCount;
                                break;
                            }
                            if (candidate.equals(element)) {
                                break;
                            }
                        }
                    }

                    // Clears the tail left after compaction so dropped duplicates are not kept in
                    // the array.
                    Arrays.fill(elements, uniquesCount, n, null);
                    if (uniquesCount == 1) {
                        element = (Object) elements[0];
                        return new SingletonImmutableSet((Object) Objects.requireNonNull(element));
                    } else {
                        i = chooseTableSize(uniquesCount);

                        // If the distinct count needs a table less than half the current size, the
                        // set is rebuilt smaller. For example, 8 inputs give a table of 16; with
                        // only 2 distinct elements they need a table of 4, and 4 < 8, so create(2,
                        // elements) runs again.
                        if (i >= uniques / 2) {
                            Object[] uniqueElements = elements;

                            // The array is trimmed only when less than three quarters of it is
                            // used. For example, 5 distinct elements in a length-10 array (5 < 5 +
                            // 2) are copied into a length-5 array.
                            if (uniquesCount < (elements.length >> 1) + (elements.length >> 2)) {
                                uniqueElements = (Object[]) Arrays.copyOf(elements, uniquesCount);
                            }
                            return new RegularImmutableSet(
                                    hashCode, mask,
                                    uniquesCount, uniqueElements, table
                            );
                        } else {
                            return create(uniquesCount, elements);
                        }
                    }
                }
        }
    }

    public static ImmutableSet copyOf(Collection collection) {
        // An existing ImmutableSet is returned unchanged unless it is a SortedSet or a partial
        // view; in those cases its elements are copied into a new set.
        if ((collection instanceof ImmutableSet) && !(collection instanceof SortedSet)) {
            ImmutableSet set = (ImmutableSet) collection;
            if (!set.isPartialView()) return set;
        }
        // Collection.toArray returns a fresh array, so create may compact it in place.
        Object[] elements = collection.toArray();
        return create(elements.length, elements);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (
                object instanceof ImmutableSet
                && (this instanceof RegularImmutableSet)
                && ((ImmutableSet) object instanceof RegularImmutableSet)
                && hashCode() != object.hashCode()
        ) {
            // This branch is reached only when both sets are regular sets with different hash
            // codes, which proves they differ without comparing elements. Every other case falls
            // through to ConnectivityUtil.equalsImpl.
            return false;
        } else {
            return ConnectivityUtil.equalsImpl(this, object);
        }
    }

    @Override
    public int hashCode() {
        return ConnectivityUtil.hashCodeImpl(this);
    }

    public static final int initialHash = 0;

    public ImmutableList createAsList() {
        // Passing the shared zero-length array lets toArray allocate an array sized to this set.
        Object[] elements = toArray(AbstractImmutableCollection.EMPTY_ARRAY);
        ImmutableListHolder invoker = ImmutableList.INSTANCE;
        return ImmutableList.create(
                elements.length,
                elements
        );
    }
}
