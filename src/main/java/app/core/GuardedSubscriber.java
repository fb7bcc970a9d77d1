/*
 * Forwards one upstream's signals to a downstream Subscriber2 and ties their lifetime to a shared
 * DisposableArray. It also holds two static helpers: one converts dp to pixels and one builds an
 * ordered map from ints to keys. Every public entry point passes a fixed code and its arguments to
 * a dispatcher. The dispatcher takes the code modulo a divisor built from RandomSeeds and runs the
 * matching case; a remainder with no case returns null and does nothing. Items reach the
 * downstream only after ready is true, and from then on emitted lets them through without checking
 * ready again.
 */
package app.core;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GuardedSubscriber<T> implements Subscriber2<T> {
    // Routes a call code to its handler; the divisor is derived from RandomSeeds at runtime.
    private Object dispatchEvent(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Terminal error: the parent is disposed before the downstream sees the failure.
            case 5281:
                Throwable ex = (Throwable) args[0];
                this.parent.dispose();
                this.downstream.onError3(ex);
                return null;
            case 5307:
                this.parent.dispose();
                this.downstream.onComplete3();
                return null;
            // Item gate: while ready is false, items are dropped. The first item seen while ready
            // sets emitted, and after that every item is forwarded even if ready is later cleared.
            case 5421:
                T v = (T) args[0];
                if (this.emitted) {
                    this.downstream.onNext3(v);
                    return null;
                } else if (!this.ready) {
                    return null;
                } else {
                    this.emitted = true;
                    this.downstream.onNext3(v);
                    return null;
                }
            // The subscription is accepted only when DisposableHelper.setOnce agrees. It is then
            // stored here, and the parent is asked to swap it into slot 0 if that slot still holds
            // the expected value.
            case 5831:
                Drainable subscription = (Drainable) args[0];
                if (DisposableHelper.setOnce(this.subscription, subscription)) {
                    this.subscription = subscription;
                    this.parent.replaceIfSame(0, subscription);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    public final Subscriber2<? super T> downstream;
    public boolean emitted;
    public final DisposableArray parent;
    /**
     * Read on each item until emitted becomes true; volatile, so a write from another thread is
     * visible to the item path.
     */
    public volatile boolean ready;
    public Drainable subscription;

    public GuardedSubscriber(Subscriber2<? super T> actual, DisposableArray set) {
        this.downstream = actual;
        this.parent = set;
    }

    @Override
    public void onSubscribe(Drainable s) {
        dispatchEvent(315749, s);
    }

    @Override
    public void onNext3(T t) {
        dispatchEvent(473595, t);
    }

    @Override
    public void onError3(Throwable t) {
        dispatchEvent(532801, t);
    }

    @Override
    public void onComplete3() {
        dispatchEvent(262473, new Object[0]);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Multiplies dp by the display density and truncates toward zero: 10 dp at density
            // 2.75 gives 27.5, returned as 27.
            case 2:
                Context context = (Context) args[0];
                return Integer.valueOf((int) (((Integer) args[1]).intValue() * context.getResources().getDisplayMetrics().density));
            case 3:
                int[] ints = (int[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                int seed = RandomSeeds.nextInt3();
                // (a | b) & (~a | ~b) equals a XOR b, so key is the seed XORed with the constant
                // and cut to 16 bits; factor below is built the same way.
                short key = (short) ((seed | 0x4906) & (~seed | ~18694));
                int seed2 = RandomSeeds.nextInt3();
                short factor = (short) ((seed2 | 0x763) & (~seed2 | ~1891));
                // Decodes an embedded string used as the null-check message.
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int step = codec.encodeStep(ch);
                    int mixed = index * factor;
                    int sum = ~key & mixed | ~mixed & key;
                    // Carry-propagation loop that adds step to sum, the same as sum + step with
                    // int wraparound.
                    while (step != 0) {
                        int next = sum ^ step;
                        step = (sum & step) << 1;
                        sum = next;
                    }
                    decoded[index] = codec.decodeStep(sum);
                    // (index & 1) + (index | 1) equals index + 1; for example, 2 gives 0 + 3 = 3.
                    index = (index & 1) + (index | 1);
                }
                MessageTask.checkNotNull(ints, new String(decoded, 0, index));
                short key2 = (short) (SaltSource.next() ^ 0x57a0);
                int salt = SaltSource.next();
                MessageTask.checkNotNull(keyExtractor, StringDecoderA.decryptString("", key2, (short) ((salt | 0x6113) & (~salt | ~24851))));
                int capacity;
                // The map is sized from capacityFor but never below 16. LinkedHashMap keeps the
                // order of the ints; a repeated int keeps its first position, and its value is
                // replaced by the later extractKey result.
                LinkedHashMap result = new LinkedHashMap<>((capacity = ForwardingSingleObserver.capacityFor(ints.length)) < 16 ? 16 : capacity);
                for (int i : ints) {
                    result.put(Integer.valueOf(i), keyExtractor.extractKey(i));
                }
                return result;
            default:
                return null;
        }
    }

    public static int dpToPixels(Context context, int dpValue) {
        return ((Integer) dispatchStatic(329702, context, Integer.valueOf(dpValue))).intValue();
    }

    public static final Map toMap(int[] ints, KeyExtractor keyExtractor) {
        return (Map) dispatchStatic(191229, ints, keyExtractor);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchEvent(code, args);
    }

    @Override
    public void onNext(T t) {
        onNext3(t);
    }

    @Override
    public void onComplete() {
        onComplete3();
    }
}
