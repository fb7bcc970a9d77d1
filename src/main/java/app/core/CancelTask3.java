/*
 * Runs as a cancellation step for a request that its owner tracks, and also holds two static
 * helpers: the largest numeric key over a map's entries, and a merge of a Source5. run and invoke
 * go through dispatchRun, and maxValue and collect go through dispatchStatic. Both dispatchers
 * pick a case from op modulo a value computed from RandomSeeds.nextInt3(). An op that matches no
 * case does nothing and returns null.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public class CancelTask3 implements Runnable {
    /**
     * Shared state that run reads and writes: activeRequestId, the cancelled flag, task, resource,
     * results, pendingValue and listener.
     */
    public final CancelState owner;

    /**
     * Fixed when the task is created and compared with the owner's current id on every run, so a
     * task made for an earlier request has no effect.
     */
    public final long requestId;

    public CancelTask3(CancelState owner, long requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    private Object dispatchRun(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085: {
                // Tear-down happens only while this request is still the active one. The flag is
                // set first and the listener is told last, so onCancelled runs after the task, the
                // resource and the results have been handled.
                if (requestId == owner.activeRequestId) {
                    owner.cancelled = true;
                    owner.task.cancel();
                    DisposableHelper.dispose(owner.resource);
                    // The results are subscribed again through a FullArbiterSubscriber that is
                    // built around the owner's pendingValue.
                    owner.results.subscribe(new FullArbiterSubscriber<>(owner.pendingValue));
                    owner.listener.onCancelled();
                }
                break;
            }
        }
        return null;
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Map map = (Map)args[0];
                KeyExtractor keyExtractor = (KeyExtractor)args[1];
                // The map is null-checked before the extractor, so a null map is reported first.
                NullChecks.checkParameter(map, PlayerEventsEmitter3.decodeString("", (short)(ClassSeedGenerator.getSeedIndex() ^ 0xffffdfc1)));
                // Decode an obfuscated string.
                int seed = SeedTable.current();
                short key = (short) ((seed | 0xffffbdee) & (~seed | ~-16914));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // Evaluates to three times key, because (key & key) and (key | key) are both
                    // key.
                    int offset = (key & key) + (key | key) + key;
                    // (a & b) + (a | b) equals a + b, so shifted starts at offset + count. The
                    // carry loop below then adds value.
                    int shifted = (offset & count) + (offset | count);
                    while (value != 0) {
                        int sum = shifted ^ value;
                        value = (shifted & value) << 1;
                        shifted = sum;
                    }
                    codes[count] = codec.fromValue(shifted);
                    // (count & 1) + (count | 1) is count + 1.
                    count = (count & 1) + (count | 1);
                }
                NullChecks.checkParameter(keyExtractor, new String(codes, 0, count));
                Iterator iterator = map.entrySet().iterator();
                // An empty map yields null instead of a number.
                if (!iterator.hasNext()) {
                    return null;
                } else {
                    // The first entry's key seeds the maximum, so no sentinel is needed. For keys
                    // 2, 7.5 and 3 the result is 7.5. A NaN key propagates through Math.max.
                    double max = ((Number)keyExtractor.extractKey(iterator.next())).doubleValue();
                    while (iterator.hasNext()) {
                        max = Math.max(max, ((Number)keyExtractor.extractKey(iterator.next())).doubleValue());
                    }
                    return Double.valueOf(max);
                }
            }
            case 3: {
                return SourceOps.merge((Source5)args[0], Integer.MAX_VALUE, false);
            }
        }
        return null;
    }

    public final static Double maxValue(Map receiver, KeyExtractor keyExtractor) {
        return (Double)dispatchStatic(164852, receiver, keyExtractor);
    }

    public static ValueSource5 collect(Source5 receiver) {
        return (ValueSource5)dispatchStatic(613245, receiver);
    }

    @Override
    public void run() {
        dispatchRun(353567);
    }

    public Object invoke(int op, Object... args) {
        return dispatchRun(op, args);
    }
}
