/*
 * Keeps recent values in a singly linked chain of ReferenceHolder2 nodes that starts from an empty
 * head node, and replays them to subscribers. Adding appends at tail; once count passes capacity,
 * head moves one node forward so the oldest value drops. putLast appends a terminal object, stores
 * it in this AtomicReference and sets done. Reads walk forward from head to get the latest value
 * or the size, to copy into an array, or to replay. Replay tracks each subscriber's position and
 * request count, and all methods go through one tag-switched dispatcher.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A size-bounded buffer of values linked as a chain of nodes.
 *
 * @param <T> the value type
 */
public final class ReplayBuffer2<T> extends AtomicReference<Object> implements ReplayStore<T> {
    /**
     * Checked positive at construction; the most values kept before head advances.
     */
    public final int capacity;

    /**
     * Node just before the oldest held value; every read starts at its successor.
     */
    public volatile ReferenceHolder2<Object> head;

    /**
     * Last node, where each append links the next one.
     */
    public ReferenceHolder2<Object> tail;

    /**
     * Number of nodes after head, including a terminal node once putLast runs; only value appends
     * trim it back to capacity.
     */
    public int count;

    public volatile boolean done;

    public ReplayBuffer2(int capacity) {
        this.capacity = ObjectOps.requirePositiveInt(capacity, "");
        this.head = tail = new ReferenceHolder2<>(null);
    }

    private Object dispatchBuffer(int tag, Object... args) {
        Object result = null;
        switch (tag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 368:
                Object o34 = (Object) args[0];
                ReferenceHolder2<Object> e = new ReferenceHolder2<>(o34);
                ReferenceHolder2<Object> o = tail;
                tail = e;

                count++;
                // The new node is linked from the old tail only after tail and count are updated.
                o.set(e);

                // With capacity 2 holding A and B, adding C makes count 3. Count drops back to 2
                // and head moves to A's node, leaving B and C readable.
                if (count > capacity) {
                    count--;
                    ReferenceHolder2<Object> p = this.head;
                    this.head = p.get();
                }

                break;
            case 2492:
                ReferenceHolder2<Object> obj = this.head;
                ReferenceHolder2<Object> prev = null;
                while (true) {
                    // Walks to the last node. If that node holds a terminal signal, the value just
                    // before it is returned instead.
                    ReferenceHolder2<Object> next = (ReferenceHolder2) obj.get();
                    if (next == null) {
                        Object o1 = obj.value;
                        // A null last value, as in a fresh empty buffer, returns null.
                        if (o1 == null) {
                            return null;
                        }
                        if (Notification2.isComplete(o1) || o1 instanceof ErrorWrapper) {
                            return prev.value;
                        }
                        return o1;
                    }
                    prev = obj;
                    obj = next;
                }
            case 4494:
                int cnt = 0;
                ReferenceHolder2<Object> p = this.head;
                // Counts nodes after head, capped at Integer.MAX_VALUE, and leaves out a final
                // terminal node; head, A, B, complete counts 3, then returns 2.
                while (cnt != Integer.MAX_VALUE) {
                    ReferenceHolder2<Object> n = (ReferenceHolder2) p.get();
                    if (n != null) {
                        cnt++;
                        p = n;
                    } else {
                        Object o3 = p.value;
                        if (Notification2.isComplete(o3) || o3 instanceof ErrorWrapper) {
                            cnt--;
                        }

                        return cnt;
                    }
                }

                return cnt;
            case 5413:
                ReplaySubscription<T> rs = (ReplaySubscription<T>) args[0];
                // Work-in-progress counter on the subscription. Only the caller that moves it from
                // 0 runs the loop; other callers just raise it so the running loop repeats through
                // missed.
                if (rs.getAndIncrement() != 0) {
                    return null;
                }
                ValueObserver downstream = rs.downstream;
                // Resumes from the node saved by the previous pass, or from head on the first one.
                ReferenceHolder2<Object> index = (ReferenceHolder2<Object>) rs.index;
                if (index == null) {
                    index = this.head;
                }
                int missed = 1;
                do {
                    long requested = rs.requested.get();
                    long emitted = 0L;
                    while (true) {
                        if (rs.cancelled) {
                            rs.index = null;
                            return null;
                        }
                        ReferenceHolder2<Object> next = (ReferenceHolder2) index.get();
                        if (next == null) {
                            break;
                        }
                        Object value = next.value;
                        // the last node after completion holds the terminal signal
                        if (done && next.get() == null) {
                            if (Notification2.isComplete(value)) {
                                downstream.onComplete();
                            } else {
                                downstream.onError(((ErrorWrapper) value).error);
                            }
                            // Clearing index and setting cancelled stops any later pass from
                            // emitting again.
                            rs.index = null;
                            rs.cancelled = true;
                            return null;
                        }
                        // Once the demand read at the start is spent, requested is reread and
                        // emitted is added. Because emitted is negative, this accounts for values
                        // already sent in this pass, and a result of 0 ends the pass.
                        if (requested == 0L) {
                            requested = rs.requested.get() + emitted;
                            if (requested == 0L) {
                                break;
                            }
                        }
                        downstream.onNext(value);
                        requested--;
                        // emitted counts down so it can be added straight back to requested after
                        // the pass.
                        emitted--;
                        index = next;
                    }
                    // A request count of Long.MAX_VALUE means unbounded demand and is never
                    // reduced.
                    if (emitted != 0L && rs.requested.get() != Long.MAX_VALUE) {
                        rs.requested.addAndGet(emitted);
                    }
                    rs.index = index;
                    // Subtracts the passes handled; a nonzero result means more replay calls
                    // arrived meanwhile.
                    missed = rs.addAndGet(-missed);
                } while (missed != 0);
                break;
            case 5587:
                Object[] v = (Object[]) args[0];
                result = v;
                ReferenceHolder2<Object> o33 = this.head;
                int size = size();
                // For an empty buffer, slot 0 of a non-empty array is nulled and the array is
                // returned.
                if (size == 0) {
                    int length = v.length;
                    if (length != 0) {
                        v[0] = null;
                    }

                    break;
                }
                // A too-small array is replaced by a new one with the same component type and
                // exact size.
                if (v.length < size) {
                    v = (Object[]) Array.newInstance(result.getClass().getComponentType(), size);
                    result = v;
                }

                for (int i = 0; i != size; i++) {
                    o33 = (ReferenceHolder2<Object>) o33.get();
                    v[i] = o33.value;
                }

                // A larger array gets null right after the last value; size 2 into length 4 sets
                // slot 2 to null.
                if (v.length > size) {
                    v[size] = null;
                }
                break;
            case 5700:
                Object o2 = (Object) args[0];
                // The terminal object is kept in this AtomicReference and appended without
                // trimming. done is written only after the node is linked.
                lazySet(o2);
                ReferenceHolder2<Object> e1 = new ReferenceHolder2<>(o2);
                ReferenceHolder2<Object> o13 = tail;
                tail = e1;
                count++;
                o13.set(e1);
                done = true;
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public void add(T value) {
        dispatchBuffer(639986, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) dispatchBuffer(470666);
    }

    @Override
    public int size() {
        return (int) dispatchBuffer(624330);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void replay(ReplaySubscription<T> rs) {
        dispatchBuffer(249391, rs);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] copyInto(T[] array) {
        return (T[]) dispatchBuffer(315505, new Object[]{array});
    }

    @Override
    public void putLast(Object value) {
        dispatchBuffer(506844, value);
    }

    @Override
    public Object invoke(int tag, Object... args) {
        return dispatchBuffer(tag, args);
    }
}
