/*
 * Keeps a singly linked list of timestamped nodes bounded both by a size limit and by an age
 * limit, replays it to subscribers, and can end it with one terminal node. Appending links a node
 * stamped with the ticker's current time at the tail, then moves head forward past the overflow
 * node and any expired nodes. Head always points at the node just before the first retained value,
 * so every reader starts at head.get(). Closing links a completion or error item stamped
 * Long.MAX_VALUE and then sets closed. Each subscriber task stores its current node in its value
 * field and resumes from it, using the task's counter so only one thread drains it at a time.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ExpiringBuffer<T> extends AtomicReference<Object> implements SharedBuffer<T> {

    /**
     * Upper bound on count; an append that pushes count above it drops one node from the front.
     */
    public    final int               maxSize;
    /**
     * Subtracted from ticker.now(timeUnit) to get a cutoff; nodes whose sequence is at or below
     * the cutoff count as expired.
     */
    public    final long              timeoutNanos;
    public    final TimeUnit          timeUnit;
    public    final AbstractScheduler2 ticker;
    /**
     * Incremented on each append and decremented for each node the append path drops from the
     * front.
     */
    public    int                     count;

    /**
     * Readers start walking here; the node it points to holds no retained value.
     */
    public volatile SequencedNode<Object> head;
    public SequencedNode<Object> tail;

    /**
     * Set only after the terminal node is linked, so a reader that sees true also finds that node
     * in the list.
     */
    public volatile boolean closed;

    /**
     * Checks each of the four arguments, passing a message built just before the check, and only
     * then installs the shared starting node.
     */
    public ExpiringBuffer(int maxSize, long timeout, TimeUnit unit, AbstractScheduler2 ticker) {
        // The loop derives each message character from the input code point, its position and
        // these two seed-derived shorts.
        short maxSizeBase = (short) ~(CipherSeed.value() ^ 0x2ce7);
        short maxSizeStep = (short) ~(CipherSeed.value() ^ 0x1bd9);
        int[] maxSizeChars = new int["".length()];
        CodePointReader maxSizeReader = new CodePointReader("");
        int maxSizeLength = 0;
        while (maxSizeReader.hasNext()) {
            int codePoint = maxSizeReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            short key = keys[maxSizeLength % keys.length];
            int mask = maxSizeBase + maxSizeBase + maxSizeLength * maxSizeStep;
            maxSizeChars[maxSizeLength] = codec.fromValue((mask ^ key) + value);
            maxSizeLength++;
        }
        this.maxSize      = Checks.requirePositive(maxSize, new String(maxSizeChars, 0, maxSizeLength));

        // The timeout message comes from Unscrambler with a seed-derived mask and shift.
        short timeoutMask  = (short) ~(ScrambleSeed.value() ^ 0x627f);
        short timeoutShift = (short) ~(ScrambleSeed.value() ^ 0x7ec1);
        this.timeoutNanos = Checks.requirePositiveLong(timeout, Unscrambler.unscramble("", timeoutMask, timeoutShift));

        short unitMask = (short) ~(ShiftSeed.value() ^ 0x30e8);
        short unitStep = (short) ~(ShiftSeed.value() ^ 0x2f99);
        int[] unitChars = new int["".length()];
        CodePointReader unitReader = new CodePointReader("");
        int unitLength = 0;
        while (unitReader.hasNext()) {
            int codePoint = unitReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            unitChars[unitLength] = codec.fromValue(codec.toValue(codePoint) - (unitLength * unitStep ^ unitMask));
            unitLength++;
        }
        this.timeUnit     = Checks.requireNonNull(unit, new String(unitChars, 0, unitLength));

        short tickerMask  = (short) (MixSeed.value() ^ 0xffff8992);
        short tickerShift = (short) ~(MixSeed.value() ^ 0x616);
        this.ticker       = Checks.requireNonNull(ticker, TextDecoder.decode("", tickerMask, tickerShift));
        // Start with a dummy node whose sequence is always expired
        this.head         = tail = new SequencedNode<>(null, 0);
    }

    /**
     * Runs the operation selected by the given key; the public methods below pass their fixed keys.
     */
    public Object dispatch(int key, Object... args) {
        // Picks a case from the key's remainder modulo a seed-derived value; a remainder that
        // matches no case returns null.
        return switch (key % (0x7c9f1820 ^ DispatchSeed.value())) {
            // Appends one item, then trims by size and by age.
            case 368 -> {
                T item = (T) args[0];
                SequencedNode<Object> newTail = new SequencedNode<>(item, ticker.now(timeUnit));
                SequencedNode<Object> oldTail = tail;
                tail = newTail;
                ++count;
                // The link is written after tail and count are updated, so a reader walking from
                // head reaches the node only once it is fully built.
                oldTail.set(newTail);

                // Only one node is added per call, so dropping one restores the bound: with
                // maxSize 3, count reaches 4, head moves one node forward and count returns to 3.
                if (count > maxSize) {
                    count--;
                    head = head.get();
                }
                // remove expired elements
                var now = ticker.now(timeUnit) - timeoutNanos;
                // Example: timeoutNanos 100 and now 1000 give a cutoff of 900; with nodes stamped
                // 850 then 950, the 850 node becomes head and the walk stops at 950, decrementing
                // count once. Because timeoutNanos is positive, the node just added normally
                // stays.
                var h = head;
                while (true) {
                    var next = h.get();
                    if (next == null || next.sequence > now) {
                        head = h;
                        break;
                    }
                    h = next;
                    count--;
                }
                yield null;
            }
            case 2492 -> {
                // value of the last node; if it is a terminal marker, the one before it
                var h = head;
                SequencedNode<Object> prev = null;
                while (true) {
                    var next = h.get();
                    if (next == null) {
                        break;
                    }
                    prev = h;
                    h = next;
                }
                var v = h.value;
                if (v == null) {
                    yield null;
                }
                if (Notifications.isComplete(v) || v instanceof ErrorWrapper) {
                    yield prev.value;
                }
                yield (T) v;
            }
            // Counts the nodes after head, capping at Integer.MAX_VALUE, and subtracts one when
            // the last node is terminal: head, A, B, then complete gives 3 - 1 = 2.
            case 4494 -> {
                SequencedNode<Object> h = head;
                var index = 0;
                var c = h;
                loop:
                while (true) {
                    if (index == Integer.MAX_VALUE) {
                        yield index;
                    }
                    var nxt = c.get();
                    if (nxt != null) {
                        ++index;
                        c = nxt;
                    } else {
                        var v = c.value;
                        if (Notifications.isComplete(v) || v instanceof ErrorWrapper) {
                            index--;
                        }
                        break loop;
                    }
                }
                yield index;
            }
            // Delivers retained items to one subscriber task and resumes from where that task last
            // stopped.
            case 5399 -> {
                DisposableTask<T> d = (DisposableTask<T>)args[0];
                // Only the caller that moves the counter from 0 drains; overlapping callers just
                // raise it, which makes the running drain loop again.
                if (d.getAndIncrement() != 0) {
                    yield null;
                }

                var a = d.downstream;
                var node = (SequencedNode<Object>)d.value;
                // On the first call, start at head and, unless the buffer is closed, skip expired
                // nodes so a new subscriber is not given stale items; replay begins at the
                // successor of the node chosen.
                if (node == null) {
                    node = head;
                    if (!closed) {
                        var timeout = ticker.now(timeUnit) - timeoutNanos;

                        var start = node.get();
                        while (start != null && start.sequence <= timeout) {
                            var nxt = start.get();
                            node = start;
                            start = nxt;
                        }
                    }
                }

                // addAndGet(-missed) returns the calls that arrived during this pass; a nonzero
                // result means loop again instead of returning.
                var missed = 1;

                while (true) {
                    // A cancelled task drops its stored node and stops.
                    if (d.cancelled) {
                        d.value = null;
                        yield null;
                    }
                    var nxt = node.get();
                    if (nxt == null) {
                        // re-check before suspending, a node may have been linked meanwhile
                        if (node.get() == null) {
                            d.value = node; // suspend here
                            missed = d.addAndGet(-missed);
                            if (missed == 0) {
                                yield null;
                            }
                        }
                    } else {
                        var v = nxt.value;

                        // When closed, the last node is the terminal item, so it ends the
                        // subscriber with onComplete or onError instead of onNext.
                        if (closed && nxt.get() == null) {
                            if (Notifications.isComplete(v)) {
                                a.onComplete();
                            } else {
                                a.onError(((ErrorWrapper)v).cause);
                            }
                            // Marking the task cancelled makes any later call stop at the
                            // cancelled check.
                            d.value = null;
                            d.cancelled = true;
                            yield null;
                        }

                        a.onNext((T) v);

                        node = nxt;
                    }
                }
            }
            // Follows the toArray(T[]) contract: reuse the given array when it is large enough,
            // otherwise allocate one of the same component type, and null the slot after the last
            // element if there is room. Example: size 2 into a length-5 array fills slots 0 and 1
            // and sets slot 2 to null.
            case 5587 -> {
                T[] array0 = (T[]) args[0];
                T[] array = array0;
                var node = head;
                // size() leaves out the terminal node, so a completion or error item is never
                // copied.
                int size = size();
                if (size != 0) {
                    if (array.length < size) {
                        array = (T[]) Array.newInstance(array0.getClass().getComponentType(), size);
                    }

                    int index = 0;
                    while (index != size) {
                        node = node.get();
                        array[index] = (T) node.value;
                        ++index;
                    }
                    if (array.length > size) {
                        array[size] = null;
                    }
                } else if (array0.length != 0) {
                    array[0] = null;
                }
                yield array;
            }
            // Closes the buffer with a terminal item whose sequence of Long.MAX_VALUE means it
            // never counts as expired.
            case 5700 -> {
                var item = args[0];
                SequencedNode<Object> newTail = new SequencedNode<>(item, Long.MAX_VALUE);
                SequencedNode<Object> oldTail = tail;
                tail = newTail;
                ++count;
                oldTail.lazySet(newTail);
                // remove expired elements
                var h = head;

                var timeout = ticker.now(timeUnit) - timeoutNanos;

                while (true) {
                    var next = h.get();
                    if (next.get() == null) { // keep the node before the terminal one
                        head = h;
                        break;
                    } else {
                        // Expired nodes are skipped; the first retained node stops the walk.
                        if (next.sequence <= timeout) {
                            h = next;
                        } else {
                            head = h;
                            break;
                        }
                    }
                }
                // Written last so that closed is set only after the terminal node is linked.
                closed = true;
                yield null;
            }
            default -> null;
        };
    }

    @Override
    public void add(T item) {
        dispatch(415790, item);
    }

    @Override
    public T getValue() {
        return (T) dispatch(226688);
    }

    @Override
    public int size() {
        return (int) dispatch(624330);
    }

    /**
     * May be called again whenever new items arrive; a call that overlaps a running drain only
     * raises that task's counter.
     */
    @Override
    public void attach(DisposableTask<T> d) {
        dispatch(447197, d);
    }

    @Override
    public T[] toArrayInto(T[] array0) {
        return (T[]) dispatch(117685, (Object) array0);
    }

    @Override
    public void remove(Object item) {
        dispatch(651912, item);
    }
}
