/*
 * Click listener for one row of an OperationListAdapter: onClick goes through dispatchClick and,
 * when the adapter has a listener, logs the suffix, value and name of the operation at the stored
 * index. Two static helpers share the dispatch pattern: checkTerminated decides whether a drain
 * loop should stop and notifies the observer, and filterLongs keeps the longs a predicate accepts.
 * Each dispatcher picks its case from the opcode's remainder against a seed-mixed divisor and
 * returns null for any other remainder.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PlayerControlClickListener implements View.OnClickListener{

    public final OperationListAdapter adapter;
    /**
     * The row position is fixed at construction and looked up in adapter.operations on each click,
     * so the list must still hold an entry at this index.
     */
    public final int index;

    public PlayerControlClickListener(OperationListAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    public static boolean checkTerminated(boolean done, boolean empty, CompletionObserver observer,
            boolean delayError, PendingQueue queue, DrainState state) {
        return (Boolean) dispatch(375860, done, empty, observer, delayError, queue, state);
    }

    public static final List filterLongs(long[] values, KeyExtractor predicate) {
        return (List) dispatch(487959, values, predicate);
    }

    public static Object dispatch(int opCode, Object... params) {
        Object result;
        switch (opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                boolean done = (Boolean) params[0];
                boolean empty = (Boolean) params[1];
                CompletionObserver observer = (CompletionObserver) params[2];
                boolean delayError = (Boolean) params[3];
                PendingQueue queue = (PendingQueue) params[4];
                DrainState state = (DrainState) params[5];
                // Cancellation takes precedence: queued items are dropped and true is returned
                // without notifying the observer.
                boolean cancelled = state.isCancelled();
                boolean terminated = true;
                if (cancelled) {
                    queue.clear();
                } else if (done) {
                    // With delayError an error waits for an empty queue: done=true and empty=false
                    // return false so draining continues, and a later call with empty=true
                    // delivers the error or completion.
                    if (delayError) {
                        if (empty) {
                            Throwable error = state.getError();
                            if (error != null) {
                                observer.onError(error);
                            } else {
                                observer.onComplete();
                            }
                        } else {
                            terminated = false;
                        }
                    } else {
                        // Without delayError a stored error is delivered at once and the queue
                        // cleared even if items remain; with no error, completion still waits for
                        // an empty queue.
                        Throwable error = state.getError();
                        if (error != null) {
                            queue.clear();
                            observer.onError(error);
                        } else if (empty) {
                            observer.onComplete();
                        } else {
                            terminated = false;
                        }
                    }
                } else {
                    // Not done yet, so the caller keeps draining.
                    terminated = false;
                }
                result = terminated;
                break;
            }
            case 3: {
                long[] values = (long[]) params[0];
                KeyExtractor predicate = (KeyExtractor) params[1];
                int seed1 = RandomSeeds.nextInt3();
                int seed2 = RandomSeeds.nextInt3();
                NodeMap.requireNonNull(values,
                        StringDecoder.decode("", (short) (~10550 & seed1 | ~seed1 & 0x2936),
                                (short) ((seed2 | 0x6816) & (~seed2 | ~26646))));
                int seed3 = RandomSeeds.nextInt3();
                short key = (short) (~11849 & seed3 | ~seed3 & 0x2e49);
                int seed4 = RandomSeeds.nextInt3();
                short step = (short) ((seed4 | 0x937) & (~seed4 | ~2359));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int value = mapper.decode(codePoint);
                    int mask = count * step;
                    // Each code point is lowered by key XOR (position times step); count then
                    // advances by one, since (c & 1) + (c | 1) equals c + 1.
                    codes[count] = mapper.encode(value - ((mask | key) & (~mask | ~key)));
                    count = (count & 1) + (count | 1);
                }
                NodeMap.requireNonNull(predicate, new String(codes, 0, count));
                Collection collection = new ArrayList<>();
                // Each long is boxed before reaching the predicate, whose result must be a
                // Boolean; order is kept, so {1, 2, 3} with an is-odd predicate gives [1, 3].
                for (long value : values) {
                    if ((Boolean) predicate.extractKey(value)) {
                        collection.add(value);
                    }
                }
                result = (List) collection;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchClick(int opCode, Object... params) {
        switch (opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View view = (View) params[0];
                // With no listener set, the click does nothing.
                if (adapter.listener != null) {
                    adapter.listener.logEvent(adapter.operations.get(index).suffix,
                            adapter.operations.get(index).value,
                            adapter.operations.get(index).name);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        dispatchClick(273590, v);
    }

    public Object dispatchCall(int opCode, Object... params) {
        return dispatchClick(opCode, params);
    }
}
