/*
 * Adapts a timed wait into a Callable: call() asks the stored Observable4 to await its result with
 * the stored timeout, unit and scheduler. Two static helpers share a second switch. toMap turns an
 * int array into an insertion-ordered map through a key extractor. register records a name and
 * payload on Tracker2's holder, or logs a message when no holder is set.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TimedCall implements Callable<Object> {
    public final Observable4 store;
    public final long timeout;
    public final TimeUnit unit;
    public final AbstractScheduler2 task;

    public TimedCall(Observable4 store, long timeout, TimeUnit unit, AbstractScheduler2 lift) {
        this.store = store;
        this.timeout = timeout;
        this.unit = unit;
        this.task = lift;
    }

    private Object dispatchCall(int _opcode, Object... _args) {
        switch (_opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517: {
                // Blocking and timeout handling belong to awaitResult; call() returns whatever
                // that method returns.
                return this.store.awaitResult(this.timeout, this.unit, this.task);
            }
        }
        return null;
    }

    public static Object dispatchStatic(int _opcode, Object... _args) {
        switch (_opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                int[] receiver = (int[]) _args[0];
                KeyExtractor keySelector = (KeyExtractor) _args[1];
                MessageTask.checkNotNull(receiver, ResourceStrings.decodeText("", (short) (SeedStore.classSeed() ^ 0xffffb2b1)));
                MessageTask.checkNotNull(keySelector, IntRangeIterator.decrypt("", (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff4fd), (short) (MersenneTwisterRandom.randomInt() ^ 0xffffcc00)));
                Map map;
                {
                    // The capacity comes from ForwardingSingleObserver.capacityFor on the array
                    // length and is raised to at least 16, so even an empty array gets a table of
                    // size 16.
                    int capacity = ForwardingSingleObserver.capacityFor(receiver.length);
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    // A LinkedHashMap keeps keys in the order they first appear in the array.
                    map = new LinkedHashMap<>(initialCapacity);
                }
                for (int v : receiver) {
                    Pair3 pair = (Pair3) keySelector.extractKey(v);
                    // A later element with the same key replaces the value but keeps the key's
                    // first position. For keys a, b, a the order is a, b, and a holds the value
                    // from the third element.
                    map.put(pair.key, pair.value);
                }
                return (Map) map;
            }
            case 2: {
                String name = (String) _args[0];
                String data = (String) _args[1];
                // The holder is read once, so the null check and the record call use the same
                // reference.
                Holder h = Tracker2.instance.holder;
                if (h != null) {
                    h.record(name, data, null);
                } else {
                    // Decode the message logged when no holder is set
                    short key = (short) (SeedCounter.current() ^ 0x4ba7);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[count] = codec.encode(codec.decode(code) - (key + key + count));
                        count++;
                    }
                    // With no holder, the name and data are dropped and only this message is
                    // logged, with false as the second argument.
                    DialogClickListener2.logEntry(new String(codes, 0, count), false);
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public Object call() throws Exception {
        return dispatchCall(626947);
    }

    public static void register(String type, String payload) {
        dispatchStatic(230792, type, payload);
    }

    public static final Map toMap(int[] receiver, KeyExtractor keySelector) {
        return (Map) dispatchStatic(217605, receiver, keySelector);
    }

    public Object dispatch(int _opcode, Object... _args) {
        return dispatchCall(_opcode, _args);
    }

}
