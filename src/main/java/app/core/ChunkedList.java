/*
 * Stores appended objects in arrays of chunkSize + 1 slots, filling chunkSize of them and keeping
 * the last slot as a link to the next array. Appends and toString both run through the private
 * dispatch. There, tail keeps the first array for reading, head and size track the array being
 * filled, and count holds the total. add and emit append; dispatch80 and dispatchCall hand any
 * code to that same dispatch.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Append-only list stored in fixed-size chunks; the extra last slot of a full chunk links to the next one.
 */
public class ChunkedList {
    public Object[] tail;

    /**
     * Total number of appended items; toString reads it once and visits exactly that many.
     */
    public volatile int count;

    public final int chunkSize;

    public static Observable6 toQuery(Deferred2 factory) {
        return (Observable6)dispatchStatic(303329, new Object[]{factory});
    }

    public static Object dispatchStatic(int seed, Object... args) {
        switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                // Casts the argument to Observable6 and applies a new Operator4 to it.
                return ((Observable6) (Deferred2) args[0]).applyOperator(new Operator4());
            default:
                return null;
        }
    }

    private Object dispatch(int seed, Object... args) {
        switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                Object value = args[0];
                // The first append allocates the first array and points both tail and head at it.
                if (count == 0) {
                    tail = new Object[chunkSize + 1];
                    head = tail;
                    head[0] = value;
                    size = 1;
                    count++;
                } else if (size == chunkSize) {
                    Object[] newChunk = new Object[1 + chunkSize];
                    newChunk[0] = value;
                    head[chunkSize] = newChunk; // Link the new chunk from the last slot
                    head = newChunk;
                    size = 1;
                    count++;
                } else {
                    head[size] = value;
                    size++;
                    count++;
                }
                return null;
            }
            case 4716: {
                int total = this.count;
                List<Object> list = new ArrayList<>(1 + total);
                // Iterate over chunks
                Object[] chunk = tail;
                int index = 0;
                int count = 0;
                // The walk starts at tail and follows links, so items come out in the order they
                // were added.
                while (count < total) {
                    list.add(chunk[index++]);
                    count++;
                    // After chunkSize reads the link slot is followed; stopping at total means the
                    // unfilled slots of the last array are never read.
                    if (index == chunkSize) {
                        // Move to the next chunk
                        chunk = (Object[]) chunk[chunkSize];
                        index = 0;
                    }
                }
                // Produces the ArrayList form, such as "[a, b, c]".
                return list.toString();
            }
            default:
                return null;
        }
    }

    public Object[] head;

    /**
     * Filled slots in head; after the first add it ranges from 1 to chunkSize.
     */
    public int size;

    @Override
    public String toString() {
        return (String)dispatch(433326, new Object[]{});
    }

    public ChunkedList(int i) {
        chunkSize = i;
    }

    public void add(Object e) {
        dispatch(39565, new Object[]{e});
    }

    // the name the subjects that cache their signals add them by
    public void emit(Object e) {
        add(e);
    }

    public Object dispatch80(int random, Object... args) {
        return dispatch(random, args);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatchCall(int id, Object... args) {
        return dispatch(id, args);
    }
}
