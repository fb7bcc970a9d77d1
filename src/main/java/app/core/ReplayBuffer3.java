/*
 * Keeps a bounded replay history as a singly linked chain of ValueNode2 nodes that starts at a
 * sentinel head. The values after head are the retained items, and tail is the newest node. Every
 * public method funnels into invoke, whose op code, reduced modulo a divisor from DispatchKey,
 * picks one of six operations: append with trimming, terminal append, latest-value lookup, size
 * count, replay to a DisposableTask subscriber, or copy into an array. Writers move tail and count
 * and may advance head, while readers only walk forward from the volatile head through node links.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.concurrent.atomic.AtomicReference;

public final class ReplayBuffer3<T> extends AtomicReference<Object> implements SharedBuffer<T> {

    /**
     * Maximum number of values kept after head, checked at construction.
     */
    public final int capacity;

    /**
     * Newest node; a plain field that only the two append cases touch.
     */
    public ValueNode2<Object> tail;

    /**
     * Number of values linked after head. The trimming append keeps it at most capacity; the
     * terminal append can push it one above.
     */
    public int count;

    public volatile ValueNode2<Object> head;

    /**
     * Set after the terminal append links its node; replay uses it to recognise the last node as
     * terminal.
     */
    public volatile boolean done;

    public ReplayBuffer3(int capacity) {
        int seed = SeedStore.classSeed();
        short key = (short) ((seed | 0xfffff3cd) & (~seed | ~-3123));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[index] = mapper.fromInt(key + key + index + mapper.toInt(codePoint));
            index++;
        }
        // Capacity is passed through ObjectOps.checkCapacity together with a message string built
        // by the loop above.
        this.capacity = ObjectOps.checkCapacity(capacity, new String(codes, 0, index));
        // Head and tail start at the same sentinel. Its null value is never reported, because
        // size, copy and replay read values only from the nodes after head.
        ValueNode2<Object> h = new ValueNode2<Object>(null);
        this.tail = h;
        this.head = h;
    }

    @SuppressWarnings("unchecked")
    public Object invoke(int op, Object... args) {
        Object result = null;
        switch (op % (0x7c9f1820 ^ DispatchKey.value())) {
            case 368: {
                Object value = args[0];
                ValueNode2<Object> n = new ValueNode2<Object>(value);
                ValueNode2<Object> t = tail;
                tail = n;
                count++;
                t.set(n);
                // With capacity 2, appending a, b and c takes count to 3, then back to 2, and head
                // moves from the sentinel to a's node, so b and c remain after head.
                if (count > capacity) {
                    count--;
                    head = head.get();
                }
                break;
            }
            case 2492: {
                ValueNode2<Object> next = head;
                ValueNode2<Object> prev = null;

                for (; ; ) {
                    // Walks to the last node and remembers the one before it.
                    ValueNode2<Object> currentNext = next.get();

                    if (currentNext == null) {
                        Object currentHead = next.value;
                        if (currentHead != null) {
                            // When the last value is a terminal marker, the value just before it
                            // is returned, so the latest real item is still reported after
                            // completion or error.
                            if (Notification2.isComplete(currentHead) || currentHead instanceof ErrorWrapper) {
                                result = prev.value;
                            } else {
                                result = currentHead;
                            }
                        }
                        break;
                    }

                    prev = next;
                    next = currentNext;
                }
                break;
            }
            case 4494: {
                int s = 0;
                ValueNode2<Object> h = head;
                // Counts nodes after head and stops at Integer.MAX_VALUE, so the int cannot
                // overflow.
                while (s != Integer.MAX_VALUE) {
                    ValueNode2<Object> next = h.get();
                    if (next == null) {
                        Object o = h.value;

                        if (Notification2.isComplete(o) || o instanceof ErrorWrapper) {
                            // A terminal marker is not an item: head, x, y, complete walks three
                            // nodes and returns 2.
                            s--;
                        }

                        break;
                    }
                    s++;
                    h = next;
                }
                result = s;
                break;
            }
            case 5399: {
                DisposableTask<T> dp = (DisposableTask<T>) args[0];
                // Only the caller that raises the counter from zero drains; other callers just add
                // to the count, so the active drain loops again.
                if (dp.getAndIncrement() != 0) {
                    break;
                }
                final Subscriber2<? super T> s = dp.downstream;
                // Resumes from the node saved in dp.value, or from head on the first drain.
                ValueNode2<Object> index = (ValueNode2<Object>) dp.value;
                if (index == null) {
                    index = head;
                }
                int missing = 1;

                while (!dp.cancelled) {
                    ValueNode2<Object> next = index.get();

                    if (next == null) {
                        // Re-reads the link before giving up, in case an append landed between the
                        // two reads.
                        if (index.get() != null) {
                            continue;
                        }
                        dp.value = index;
                        // Saves the position, then subtracts the work already seen; a nonzero
                        // result means more requests arrived, and the loop continues.
                        missing = dp.addAndGet(-missing);
                        if (missing == 0) {
                            return null;
                        }
                    } else {
                        Object o = next.value;

                        // A node counts as terminal only if done is set and it is the last node;
                        // its value then goes to onComplete or, as an ErrorWrapper, to onError3.
                        if (done && next.get() == null) {
                            if (Notification2.isComplete(o)) {
                                s.onComplete();
                            } else {
                                s.onError3(((ErrorWrapper) o).cause);
                            }
                            dp.value = null;
                            // Setting cancelled stops any later drain from emitting again.
                            dp.cancelled = true;
                            return null;
                        }

                        s.onNext((T) o);

                        index = next;
                    }
                }
                // Reached after cancellation; clearing the saved node lets it be collected.
                dp.value = null;
                break;
            }
            case 5587: {
                Object[] array = (Object[]) args[0];
                result = array;
                ValueNode2<Object> h = head;
                int size = size();
                // For an empty buffer, the given array comes back with slot 0 set to null if it
                // has one.
                if (size == 0) {
                    if (array.length != 0) {
                        array[0] = null;
                    }
                    break;
                }
                if (array.length < size) {
                    // If the array is too small, reflection makes a new one with the same
                    // component type and the exact size.
                    array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
                    result = array;
                }
                for (int i = 0; i != size; i++) {
                    h = h.get();
                    array[i] = h.value;
                }
                // Example: size 2 into an array of length 5 fills slots 0 and 1 and writes null at
                // slot 2 as an end marker.
                if (array.length > size) {
                    array[size] = null;
                }
                break;
            }
            case 5700: {
                Object value = args[0];
                ValueNode2<Object> n = new ValueNode2<Object>(value);
                ValueNode2<Object> t = tail;
                tail = n;
                count++;
                // lazySet publishes the link with an ordered store. This append does no trimming,
                // so count can exceed capacity by one.
                t.lazySet(n);
                done = true;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void add(T value) {
        invoke(409196, value);
    }

    // Appends a terminal notification and marks the buffer as done.
    @Override
    public void remove(Object value) {
        invoke(328806, value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        return (T) invoke(549794);
    }

    @Override
    public void subscribe(final DisposableTask<T> dp) {
        invoke(176843, dp);
    }

    @Override
    public int size() {
        return (Integer) invoke(492450);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] toArrayInto(T[] array) {
        return (T[]) invoke(256159, new Object[]{array});
    }

    public Object dispatch(int op, Object... args) {
        return invoke(op, args);
    }

    /**
     * Hands dp straight to subscribe.
     */
    public void attach(DisposableTask<T> dp) {
        subscribe(dp);
    }
}
