/*
 * Collects Disposable resources so they can be released together, stored in one of two ways picked
 * by the constructor int: 0 uses an open-addressing hash set, and any other value uses a linked
 * list. add and remove check the volatile disposed flag, then check it again under the object's
 * lock, so they refuse work once dispose has begun. dispose detaches the storage under the lock
 * and then disposes each held item outside it. Any item added afterwards is disposed at once
 * rather than kept. Failures from item disposal are collected and thrown after the loop has tried
 * the remaining items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class DisposableContainer implements Disposable {
    /**
     * Volatile so the unlocked first checks see a dispose made on another thread. It only ever
     * goes from false to true.
     */
    public volatile boolean disposed;
    /**
     * Holds an OpenHashSet when kind is 0 and a LinkedList otherwise. It is null until the first
     * add and null again after dispose.
     */
    public Object container;
    public final int kind;

    public DisposableContainer(int i) {
        this.kind = i;
    }

    /**
     * Returns true when the item is stored. If the container is already disposed, the item is
     * disposed at once and false is returned, so the caller is never left holding an untracked
     * resource.
     */
    public final boolean add(Disposable disposable) {
        switch (this.kind) {
            case 0:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            OpenHashSet set = (OpenHashSet) this.container;
                            if (set == null) {
                                set = new OpenHashSet();
                                // power-of-two capacity of 16 with a 0.75 load factor
                                int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                                // Precedence makes the shift 1 << (32 - 28) = 16, so mask is 15
                                // and maxSize is (int) (0.75 * 16) = 12.
                                set.mask = capacity - 1;
                                set.maxSize = (int) (0.75F * capacity);
                                set.keys = new Object[capacity];
                                this.container = set;
                            }
                            set.add(disposable);
                            return true;
                        }
                    }
                }
                disposable.dispose();
                return false;
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            // A LinkedList keeps insertion order and allows duplicates, so adding
                            // one item twice stores it twice in this mode.
                            List list = (LinkedList) this.container;
                            if (list == null) {
                                list = new LinkedList<>();
                                this.container = list;
                            }
                            list.add(disposable);
                            return true;
                        }
                    }
                }
                disposable.dispose();
                return false;
        }
    }

    /**
     * Returns true only when the item was found and taken out, and it never disposes the item. A
     * disposed container or one that has never had an item added returns false.
     */
    public final boolean remove(Disposable disposable) {
        switch (this.kind) {
            case 0:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            OpenHashSet set = (OpenHashSet) this.container;
                            if (set != null) {
                                Object[] keys = set.keys;
                                int mask = set.mask;
                                // golden-ratio hash with linear probing
                                int hash = disposable.hashCode() * -1640531527;
                                // Folding the high 16 bits into the low ones lets the upper hash
                                // bits affect the slot. With mask 15, only bits 0 to 3 of the
                                // folded value choose among the 16 slots. This lookup must use the
                                // same hash and probe order as the set's insertion, or stored keys
                                // would not be found.
                                int pos = (hash ^ hash >>> 16) & mask;
                                Object current = keys[pos];
                                if (current != null) {
                                    if (!current.equals(disposable)) {
                                        // Probing moves forward one slot at a time, wrapping
                                        // through the mask. It stops only at a match or a null
                                        // slot, so the table has to keep at least one null slot
                                        // for an absent item to end the search.
                                        do {
                                            pos = pos + 1 & mask;
                                            current = keys[pos];
                                            if (current == null) {
                                                return false;
                                            }
                                        } while (!current.equals(disposable));
                                    }
                                    set.c(keys, pos, mask);
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            LinkedList list = (LinkedList) this.container;
                            // LinkedList.remove matches with equals and takes out only the first
                            // matching entry.
                            if (list != null && list.remove(disposable)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
        }
    }

    /**
     * Disposes the item only if this container held it, so an item not tracked here is left alone
     * and false is returned.
     */
    public final boolean removeAndDispose(Disposable disposable) {
        switch (this.kind) {
            case 0:
                if (this.remove(disposable)) {
                    disposable.dispose();
                    return true;
                }
                return false;
            default:
                // In list mode the removed item must also be a DisposableItem, because it is cast
                // before dispose is called.
                if (this.remove(disposable)) {
                    ((DisposableItem) disposable).dispose();
                    return true;
                }
                return false;
        }
    }

    @Override
    public final void dispose() {
        // Stays null unless an item's dispose throws, so a clean run allocates no error list.
        List errors = null;
        switch (this.kind) {
            case 0:
                if (!this.disposed) {
                    OpenHashSet set;
                    synchronized (this) {
                        if (this.disposed) {
                            return;
                        }
                        // Setting the flag and detaching the storage under the lock lets only one
                        // caller run the release loop, and concurrent adds then see disposed. The
                        // items are disposed after the lock is released.
                        this.disposed = true;
                        set = (OpenHashSet) this.container;
                        this.container = null;
                    }
                    if (set != null) {
                        // The loop walks the raw key array, where empty slots are null; the
                        // instanceof check skips them.
                        for (Object o : set.keys) {
                            if (o instanceof Disposable) {
                                try {
                                    ((Disposable) o).dispose();
                                } catch (Throwable e) {
                                    // throwIfFatal may rethrow at once. Any other throwable is
                                    // collected so the loop goes on to the remaining items.
                                    Exceptions.throwIfFatal(e);
                                    if (errors == null) {
                                        errors = new ArrayList<>();
                                    }
                                    errors.add(e);
                                }
                            }
                        }
                        if (errors != null) {
                            // A single failure is passed alone to ExceptionHelper.wrapOrThrow,
                            // while two or more are thrown together as one CompositeException.
                            if (errors.size() == 1) {
                                throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
                            }
                            throw new CompositeException(errors);
                        }
                    }
                }
                return;
            default:
                if (!this.disposed) {
                    List list;
                    synchronized (this) {
                        if (this.disposed) {
                            return;
                        }
                        this.disposed = true;
                        list = (LinkedList) this.container;
                        this.container = null;
                    }
                    if (list != null) {
                        // List items are disposed in the order they were added, including repeated
                        // entries.
                        for (Disposable disposable : (List<Disposable>) list) {
                            try {
                                disposable.dispose();
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                if (errors == null) {
                                    errors = new ArrayList<>();
                                }
                                errors.add(e);
                            }
                        }
                        if (errors != null) {
                            if (errors.size() == 1) {
                                throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
                            }
                            throw new CompositeException(errors);
                        }
                    }
                }
                return;
        }
    }
}
