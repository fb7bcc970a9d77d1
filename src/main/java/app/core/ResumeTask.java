/*
 * Acts on a timeout for a TimeoutObserver: when run, it switches the parent to its fallback source
 * if no newer item has arrived since the task was scheduled. Two static helpers share the same
 * dispatch. filterList keeps the boolean values a predicate accepts, and drainLoop moves queued
 * items to a downstream observer within the requested amount. Every entry point passes a fixed
 * code whose remainder against a divisor from Pseudo5.nextInt3() selects the case.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ResumeTask implements Runnable {
    public final TimeoutObserver parent;
    /**
     * The parent's index when this task was created, compared with the parent's current index when
     * the task runs.
     */
    public final long index;

    public ResumeTask(TimeoutObserver parent, long index) {
        this.parent = parent;
        this.index = index;
    }

    public static final List filterList(boolean[] values, KeyExtractor predicate) {
        return (List) dispatchStatic(197822, values, predicate);
    }

    public static Object dispatchStatic(int n, Object... objectArray) {
        List list = null;
        switch (n % (0x7c9f1820 ^ Pseudo5.nextInt3())) {
            case 2:
                {
                    boolean[] values = (boolean[]) objectArray[0];
                    KeyExtractor predicate = (KeyExtractor) objectArray[1];
                    int firstKey = ShiftKey.value();
                    short shift = (short) (~-14663 & firstKey | ~firstKey & ~0x3946);
                    int secondKey = ShiftKey.value();
                    short mask = (short) ((secondKey | 0xfffffee3) & (~secondKey | ~-285));
                    int[] decoded = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.next();
                        CodecBase codec = CodecBase.forCode(ch);
                        // Subtracts shift plus the position from the encoded step, then adds mask,
                        // since (a & b) + (a | b) equals a + b.
                        int step = codec.encodeStep(ch) - (shift + count);
                        decoded[count] = codec.decodeStep((step & mask) + (step | mask));
                        // The same identity with 1 gives count + 1; for count 4, (4 & 1) + (4 | 1)
                        // = 0 + 5 = 5.
                        count = (count & 1) + (count | 1);
                    }
                    Messages.wrap(values, new String(decoded, 0, count));
                    short offset = (short) (OffsetKey.value() ^ 0x5ea2);
                    int[] decodedName = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameCount = 0;
                    while (nameCursor.hasMore()) {
                        int ch = nameCursor.next();
                        CodecBase codec = CodecBase.forCode(ch);
                        int encoded = codec.encodeStep(ch);
                        // Doubles the offset, since (x & x) + (x | x) is x + x.
                        int sum = (offset & offset) + (offset | offset);
                        int carry = nameCount;
                        // carry-based addition of the position to the offset
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Adds the encoded step to that sum before decoding the character.
                        decodedName[nameCount] = codec.decodeStep((sum & encoded) + (sum | encoded));
                        nameCount++;
                    }
                    Messages.wrap(predicate, new String(decodedName, 0, nameCount));
                    Collection collection = (Collection) new ArrayList<>();
                    int length = values.length;
                    for (int position = 0; position < length; position = (position & 1) + (position | 1)) {
                        boolean value = values[position];
                        // The predicate's result is cast to Boolean, so a null or non-Boolean
                        // result throws; each accepted value is boxed and appended in array order,
                        // so an empty array gives an empty list.
                        if ((Boolean) predicate.extractKey(value)) {
                            collection.add(value);
                        }
                    }
                    list = (List) collection;
                    break;
                }
            case 3:
                {
                    TaskQueue7 queue = (TaskQueue7) objectArray[0];
                    Observer3 downstream = (Observer3) objectArray[1];
                    boolean delayError = (Boolean) objectArray[2];
                    Producer4 producer = (Producer4) objectArray[3];
                    // missed counts drain requests not yet handled; the outer loop runs until
                    // requestFusion, given the negated count, returns zero.
                    int missed = 1;
                    // Termination is checked before demand is read, so a finished source with an
                    // empty queue ends the loop at once.
                    while (!ConnectionSource.handleCompletion(producer.isTerminated(), queue.isEmpty(), downstream,
                            delayError, queue, producer)) {
                        long requested = producer.requestedCount();
                        long emitted = 0L;
                        // Emits at most the amount requested at the start of this pass; an item
                        // counts only when tryEmit returns true.
                        while (emitted != requested) {
                            boolean done = producer.isTerminated();
                            Object item;
                            boolean empty;
                            try {
                                item = queue.poll();
                                if (item == null) {
                                    empty = true;
                                } else {
                                    empty = false;
                                }
                            } catch (Throwable throwable) {
                                // A failing poll is reported and sent downstream as an error,
                                // which ends the drain.
                                TaggedPair.report(throwable);
                                downstream.onError(throwable);
                                return list;
                            }
                            if (ConnectionSource.handleCompletion(done, empty, downstream, delayError, queue, producer)) {
                                return list;
                            }
                            // An empty queue ends this pass and leaves the remaining demand for a
                            // later pass.
                            if (empty) {
                                break;
                            }
                            if (producer.tryEmit(downstream, item)) {
                                emitted += 1L;
                            }
                        }
                        // Unbounded demand (Long.MAX_VALUE) is not reduced, so produced is called
                        // only for bounded demand with items sent; with requested 10 and 3
                        // emitted, it gets produced(3).
                        if (emitted != 0L && requested != Long.MAX_VALUE) {
                            producer.produced(emitted);
                        }
                        missed = producer.requestFusion(-missed);
                        if (missed == 0) {
                            break;
                        }
                    }
                    break;
                }
            default:
                return null;
        }
        return list;
    }

    private Object dispatch(int n, Object... objectArray) {
        switch (n % (0x7c9f1820 ^ Pseudo5.nextInt3())) {
            case 4085:
                // A differing index means a newer item arrived after this task was scheduled, so
                // the timeout is stale and nothing happens.
                if (index == parent.index) {
                    TimeoutObserver timeoutObserver = parent;
                    // The upstream and the parent's own disposable are released before the
                    // fallback is subscribed, and the worker is disposed last.
                    timeoutObserver.done = true;
                    timeoutObserver.upstream.dispose();
                    DisposableHelper.dispose(parent);
                    TimeoutObserver resumed = parent;
                    // The fallback reports to the parent's arbiter through a new
                    // FullArbiterSubscriber, so downstream keeps receiving through that same
                    // arbiter.
                    resumed.fallback.subscribe(new FullArbiterSubscriber<>(resumed.arbiter));
                    parent.worker.dispose();
                }
                return null;
            default:
                return null;
        }
    }

    public static void drainLoop(TaskQueue7 taskQueue7, Observer3 observer3, boolean bl, Producer4 producer4) {
        dispatchStatic(257169, taskQueue7, observer3, bl, producer4);
    }

    @Override
    public void run() {
        dispatch(4085);
    }

    public Object invoke(int n, Object... objectArray) {
        return dispatch(n, objectArray);
    }
}
