/*
 * Implements a set with open addressing and linear probing over a power-of-two array. An element's
 * home slot is its hashCode multiplied by a constant, folded with its high 16 bits and masked to
 * the table size. add, remove and matchesAt all go through doOperation; remove relies on matchesAt
 * to close the gap it leaves so later probes still find displaced elements. add doubles the table
 * and updates size, mask, threshold and table together. Each value has hashCode called on it, and
 * null marks an empty slot.
 */
package app.core;

public final class OpenHashSet<T> {
    public int size;           // number of elements in set
    public final float loadFactor;       // maximum density allowed
    public int mask;           // index mask (array size - 1)
    public int threshold;       // size at which the table is doubled
    public T[] table;

    public OpenHashSet() {
        this(16, 0.75f);
    }

    public OpenHashSet(int i) {
        this(i, 0.75f);
    }

    private Object doOperation(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            // matchesAt: removes the entry at index and moves later entries of its probe chain back.
            case 3: {
                int index = (Integer) args[0];
                Object[] elements = (Object[]) args[1];
                int mask = (Integer) args[2];
                // size drops first because the caller has already found the element at index.
                this.size--;
                while (true) {
                    int next = index + 1;
                    while (true) {
                        // next + mask - (next | mask) equals next & mask, which wraps the index;
                        // e.g. next 16 with mask 15 gives 16 + 15 - 31 = 0.
                        next = next + mask - (next | mask);
                        Object element = elements[next];
                        if (element == null) {
                            elements[index] = null;
                            return Boolean.TRUE;
                        }
                        // Recomputes the element's home slot with the same hash that add uses.
                        int k = element.hashCode() * -1640531527;
                        int home = (k ^ (k >>> 16)) & mask;
                        // An element moves back into the hole only if its home is not cyclically
                        // within (index, next]; otherwise it would sit before its home and probes
                        // from there would miss it. The first form covers index <= next, the
                        // second a chain that wrapped past the array end.
                        if (index <= next ? index >= home || home > next : index >= home && home > next) {
                            elements[index] = element;
                            index = next;
                            break;
                        }
                        next++;
                    }
                }
            }

            // remove(value):
            case 2: {
                Object value = args[0];
                T[] elements = this.table;
                int hash2 = this.mask;
                int k = value.hashCode() * -1640531527;
                int probed = (k ^ (k >>> 16)) & hash2;
                T elementAt = elements[probed];
                if (elementAt == null) {
                    return Boolean.FALSE;
                }
                // Probes forward until an equal element is found; reaching an empty slot means the
                // value is absent.
                while (!elementAt.equals(value)) {
                    // (probed & 1) + (probed | 1) is probed + 1, and -1 - x is ~x, so ~(~a | ~b)
                    // gives (probed + 1) & mask.
                    probed = -1 - (-1 - ((probed & 1) + (probed | 1)) | -1 - hash2);
                    elementAt = elements[probed];
                    if (elementAt == null) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.valueOf(matchesAt(probed, elements, hash2));
            }

            // add(value):
            case 1: {
                T value2 = (T) args[0];
                T[] elements = this.table;
                int length = this.mask;
                int k2 = value2.hashCode() * -1640531527;
                int hash4 = (k2 ^ (k2 >>> 16)) & length;
                T elementAt2 = elements[hash4];
                if (elementAt2 != null) {
                    if (elementAt2.equals(value2)) {
                        return Boolean.FALSE;
                    }
                    while (true) {
                        // Steps to (hash4 + 1) & length through the same ~(~a | ~b) form; each
                        // occupied slot is checked so duplicates are rejected.
                        hash4 = -1 - (-1 - (hash4 + 1) | -1 - length);
                        elementAt2 = elements[hash4];
                        if (elementAt2 == null) {
                            break;
                        }
                        if (elementAt2.equals(value2)) {
                            return Boolean.FALSE;
                        }
                    }
                }
                elements[hash4] = value2;
                this.size++;
                // Grows once size reaches threshold; e.g. capacity 16 with load 0.75 gives
                // threshold 12, so the 12th add grows the table to 32 with threshold 24.
                if (size >= threshold) {
                    T[] oldElements = table;
                    int slot = oldElements.length;
                    int newCapacity = slot << 1;
                    int newMask = newCapacity - 1;
                    Object[] newElements = new Object[newCapacity];
                    int remaining = size;
                    while (remaining != 0) {
                        // Scans old slots downward from the end, skipping empty ones, and stops
                        // after size elements have been moved.
                        do {
                            --slot;
                        } while (oldElements[slot] == null);
                        int tmp = oldElements[slot].hashCode() * -1640531527;
                        int newIndex = (tmp ^ (tmp >>> 16)) & newMask;
                        // Reinsertion only needs a free slot, with no equality checks, because the
                        // old elements are already distinct.
                        while (newElements[newIndex] != null) {
                            newIndex = -1 - (-1 - (newIndex + 1) | -1 - newMask);
                        }
                        newElements[newIndex] = oldElements[slot];

                        --remaining;
                    }
                    mask = newMask;
                    // The threshold is recomputed from the doubled capacity with the same load
                    // factor.
                    threshold = (int) ((float) newCapacity * loadFactor);
                    table = (T[]) newElements;
                }
                return Boolean.TRUE;
            }
        }
        return null;
    }

    public boolean add(T value) {
        return (Boolean) doOperation(276950, value);
    }

    public boolean remove(T value) {
        return (Boolean) doOperation(250573, value);
    }

    public Object dispatch(int id, Object... args) {
        return doOperation(id, args);
    }

    public boolean matchesAt(int index, T[] elements, int mask) {
        return (Boolean) doOperation(217605, index, elements, mask);
    }

    @SuppressWarnings("all")
    public OpenHashSet(int count, float load) {
        this.loadFactor = load;
        // mask = requested - 1 works as a modulus only if requested is a power of two, and the
        // threshold is taken from requested rather than from count.
        int requested = DrawableRequest.nextPowerOfTwo(count);
        this.mask = requested - 1;
        this.threshold = (int) (load * requested);
        this.table = (T[]) new Object[requested];
    }
}
