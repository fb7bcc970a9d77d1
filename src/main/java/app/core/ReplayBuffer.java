/*
 * Stores every pushed item in a growing list and replays it to each subscription from that
 * subscription's own saved index, keeping within its requested count. The list may end with a
 * completion marker or an ErrorWrapper. size, getValue and toArray skip that last entry, while
 * subscribe delivers it as onComplete2 or onError2. count is written after each list append, so
 * readers only index entries that are already stored. onNext also keeps the latest item in the
 * inherited atomic reference and sets done, which subscribe checks before it treats the last entry
 * as terminal.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An unbounded, list-based implementation of the ReplayStore interface
 * that replays the stored items to each subscriber from its own position.
 */

public final class ReplayBuffer<T> extends AtomicReference<Object> implements ReplayStore<T> {

    public final List<Object> queue;

    /**
     * Number of entries that readers may use; it is raised only after the list append.
     */
    public volatile int count;

    public volatile boolean done;

    public ReplayBuffer(int capacity) {
        short key = (short) (SaltSource.nextInt() ^ 0xffffe390);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[length] = codec.fromCode(codec.toCode(ch) - (key ^ length));
            length++;
        }
        // The capacity is passed through ObjectOps.validateCapacity along with the built text, and
        // the result becomes the list's initial size.
        this.queue = new ArrayList<Object>(
                ObjectOps.validateCapacity(capacity, new String(codes, 0, length)));
    }

    @Override
    public void add(T value) {
        queue.add(value);
        count++;
    }

    @Override
    public void onNext(Object t) {
        lazySet(t);
        queue.add(t);
        count++;
        done = true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] toArray(T[] a) {
        // With entries [x, y, complete], s goes from 3 to 2 once the marker is dropped. A
        // five-slot array gets x and y, then null at index 2. A one-slot array is replaced by a
        // new two-slot array of the same component type.
        int s = count;
        if (s == 0) {
            if (a.length != 0) {
                a[0] = null;
            }
            return a;
        }

        List<Object> q = queue;

        Object o = q.get(s - 1);

        if (Notification2.isComplete(o) || o instanceof ErrorWrapper) {
            s--;
            if (s == 0) {
                if (a.length != 0) {
                    a[0] = null;
                }
                return a;
            }
        }

        T[] array = a;

        if (a.length < s) {
            array = (T[]) (Object[]) Array.newInstance(a.getClass().getComponentType(), s);
        }

        for (int i = 0; i < s; i++) {
            array[i] = (T) q.get(i);
        }

        if (array.length > s) {
            // A null after the last item marks where the data ends, as the Collection toArray
            // contract does.
            array[s] = null;
        }

        return array;
    }

    @Override
    public int size() {
        int s = count;
        if (s != 0) {
            Object o = queue.get(s - 1);
            if (Notification2.isComplete(o) || o instanceof ErrorWrapper) {
                s--;
            }
        }
        return s;
    }

    @Override
    public T getValue() {
        int s = count;
        if (s == 0) {
            return null;
        }
        List<Object> q = queue;

        Object o = q.get(s - 1);

        if (!Notification2.isComplete(o) && !(o instanceof ErrorWrapper)) {
            return (T) o;
        }

        // When a terminal marker comes last, the value is the entry before it, or null when the
        // marker is the only entry; for example, [x, error] gives x.
        return s == 1 ? null : (T) q.get(s - 2);
    }

    @Override
    public void subscribe(ReplaySubscription<T> rs) {
        // Only the caller that moves the counter from zero drains the list. Concurrent callers
        // just raise the counter, and the loop below repeats until every missed call is used up.
        if (rs.getAndIncrement() != 0) {
            return;
        }

        int missed = 1;
        List<Object> q = queue;
        Observer3<? super T> a = rs.observer;
        // Resumes from the saved index; a first subscription starts at zero and records it.
        Integer indexObject = (Integer) rs.index;
        int index = 0;
        if (indexObject != null) {
            index = indexObject;
        } else {
            rs.index = 0;
        }

        for (;;) {

            if (rs.cancelled) {
                rs.index = null;
                return;
            }

            int t = count;

            // r is the remaining demand, and e counts emitted items as a negative number so it can
            // be added straight back to requested.
            long r = rs.requested.get();
            long e = 0;

            while (t != index) {
                if (rs.cancelled) {
                    rs.index = null;
                    return;
                }

                Object o = q.get(index);

                // An entry is terminal only when done is set, it is the last entry, and count has
                // not grown since t was read; the comparison also refreshes t.
                if (done && index + 1 == t && t == (t = count)) {
                    if (Notification2.isComplete(o)) {
                        a.onComplete2();
                    } else {
                        a.onError2(((ErrorWrapper) o).cause);
                    }

                    // Clearing the index and marking the subscription cancelled stops any further
                    // drains of it.
                    rs.index = null;
                    rs.cancelled = true;
                    return;
                }

                // When demand runs out, requested is read again, with e added back to discount
                // items already sent. For example, a request of 2 with 3 items sends two and then
                // stops here.
                if (r == 0) {
                    r = rs.requested.get() + e;
                    if (r == 0) {
                        break;
                    }
                }

                a.onNext2((T) o);
                r--;
                e--;

                index++;
            }

            // An unbounded request at Long.MAX_VALUE is never decremented.
            if (e != 0 && rs.requested.get() != Long.MAX_VALUE) {
                r = rs.requested.addAndGet(e);
            }

            // The index is saved before the missed count is released, so a later drain resumes
            // from here.
            if (index == count || r == 0) {
                rs.index = index;

                missed = rs.addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }

    public Object get(int field, Object... request) {
        // The id is reduced modulo a value from RandomSeeds, and each remainder calls the matching
        // method; case 4494 recomputes size inline. Unknown ids, and the add, onNext and subscribe
        // cases, return null.
        switch (field % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 368:
                T value = (T) request[0];
                add(value);
                break;
            case 5700:
                Object t = request[0];
                onNext(t);
                break;
            case 4494:
                int s = count;
                if (s != 0) {
                    Object o = queue.get(s - 1);
                    if (Notification2.isComplete(o) || o instanceof ErrorWrapper) {
                        s--;
                    }
                }
                return s;
            case 5413:
                ReplaySubscription<T> rs = (ReplaySubscription<T>) request[0];
                subscribe(rs);
                break;
            case 5587:
                T[] a = (T[]) request[0];
                return toArray(a);
            case 2492:
                return getValue();
        }
        return null;
    }
}
