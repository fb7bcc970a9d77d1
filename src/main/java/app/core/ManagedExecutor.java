/*
 * Scheduler that only supports immediate work: scheduleNow runs the runnable synchronously on the
 * calling thread and returns the shared Schedulers3.DISPOSED handle, while the delayed and
 * repeating variants always throw UnsupportedOperationException with a message built from
 * transformed code points. Draining does nothing and it never reports itself cancelled. It also
 * carries a static helper that keeps the floats a predicate accepts.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ManagedExecutor extends AbstractScheduler {

    @Override
    public Drainable scheduleRepeating(Runnable runnable, long l, long l2, TimeUnit unit) {
        int key1 = StringKey7.value();
        short shift = (short) ((key1 | 0xffff8c78) & (~key1 | ~-29576));
        int key2 = StringKey7.value();
        short step = (short) ((key2 | 0xffffbe7c) & (~key2 | ~-16772));
        // decode obfuscated text
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CodePointMap map = CodePointMap.of(codePoint);
            // Each code point gets its position times step, XORed with shift, added to its mapped
            // value.
            codePoints[count] = map.fromValue((count * step ^ shift) + map.toValue(codePoint));
            count++;
        }
        throw new UnsupportedOperationException(new String(codePoints, 0, count));
    }

    @Override
    public Drainable scheduleNow(Runnable runnable) {
        // There is no queue; the runnable finishes before the handle is returned, and any
        // exception it throws reaches the caller.
        runnable.run();
        return Schedulers3.DISPOSED;
    }

    @Override
    public Drainable scheduleDelayed(Runnable runnable, long l, TimeUnit unit) {
        short shift = (short) (StringKey3.value() ^ 0xffff8b01);
        // decode obfuscated text
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CodePointMap map = CodePointMap.of(codePoint);
            // Here the offset added is twice shift plus the character's position.
            codePoints[count] = map.fromValue((shift + shift + count) + map.toValue(codePoint));
            count++;
        }
        throw new UnsupportedOperationException(new String(codePoints, 0, count));
    }

    public static final List filterFloats(float[] fArr, KeyExtractor predicate) {
        int key1 = StringKey6.value();
        int key2 = StringKey6.value();
        MessageTask.checkNotNull(fArr,
                StringDecoder6.decode("", (short) (~11755 & key1 | ~key1 & 0x2deb),
                (short) ((key2 | 0x5309) & (~key2 | ~21257))));
        MessageTask.checkNotNull(predicate,
                StringDecoder7.decode("", (short) (StringKey2.value() ^ 0xffffa045),
                (short) (StringKey2.value() ^ 0xffffa542)));
        ArrayList destList = new ArrayList();
        for (float elem : fArr) {
            // The predicate must return a Boolean; anything else throws ClassCastException, and
            // null throws NullPointerException on unboxing.
            if (((Boolean) predicate.extractKey(Float.valueOf(elem))).booleanValue()) {
                destList.add(Float.valueOf(elem));
            }
        }
        return (List) destList;
    }

    @Override
    public void drain() {
        // no-op
    }

    @Override
    public boolean isCancelled2() {
        return false;
    }
}
