/*
 * Operator that subscribes each downstream observer to its upstream source through an
 * ErrorResumeObserver2 built with the resume function and the delayError flag. subscribeActual and
 * invoke go through dispatch, which reduces the selector modulo a value from
 * RandomSeeds.nextInt3(). A matching case wraps the observer and subscribes it to source, and any
 * other value is handed to super.invoke. A static helper null-checks two short arrays and pairs
 * their elements position by position.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ErrorResumeOperator<T> extends AbstractSourceOperator<T, T> {
    /**
     * Passed unchanged to every ErrorResumeObserver2 this operator creates.
     */
    public final boolean delayError;
    /**
     * Maps an upstream Throwable to a replacement source; every subscription receives this same
     * function.
     */
    public final ThrowingFunction3<? super Throwable, ? extends Subscribable2<? extends T>> resumeFunction;
    public static final List zipPairs(short[] st1, short[] st2) {
        return (List) dispatchStatic(131957, new Object[]{st1, st2});
    }

    @Override
    public void subscribeActual(final ResultObserver4<? super T> observer) {
        dispatch(520983, new Object[]{observer});
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public ErrorResumeOperator(final Subscribable2<T> upstream, final ThrowingFunction3<? super Throwable, ? extends Subscribable2<? extends T>> resumeFunction, final boolean delayError) {
        super(upstream);
        this.resumeFunction = resumeFunction;
        this.delayError = delayError;
    }

    public static Object dispatchStatic(int selector, Object... args){
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 77: {
                short[] first = (short[]) args[0];
                short[] second = (short[]) args[1];
                int seed = RandomSeeds.nextInt3();
                // The first message comes from JavaUtil.callStatic, and the second is built in the
                // loop below.
                NullGuard.checkParameter(first, JavaUtil.callStatic("", (short) (seed ^ 0x15ef)));
                // decodes the parameter name for the second null check
                short key = (short) (CipherBias.value() ^ 0x7eed);
                int[] chars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    int code = codec.decode(c);
                    short[] table = CipherTable.keys;
                    short tableKey = table[count % table.length];
                    // Each code point is raised by ((key + key + count) xor tableKey), with
                    // tableKey cycling through CipherTable.keys.
                    chars[count] = codec.encode(((key + key + count) ^ tableKey) + code);
                    count++;
                }
                NullGuard.checkParameter(second, new String(chars, 0, count));
                // Pairing stops at the shorter array: lengths 3 and 5 give 3 pairs, and the last
                // two elements of the longer array are dropped.
                final int len = Math.min(first.length, second.length);
                List result = new ArrayList<>(len);
                for (int i = 0; i < len; ++i) {
                    short va = ShortConverter.normalize(first[i]);
                    short vb = ShortConverter.normalize(second[i]);
                    // Both values pass through ShortConverter.normalize; the first is boxed
                    // through ShortConverter.of and the second through the constructor.
                    result.add(new Pair3<>(ShortConverter.of(va), new ShortConverter(vb)));
                }
                return result;
            }
        }
        return null;
    }

    public Object dispatch(int selector, Object... args){
        int reduced = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 57:
                ResultObserver4<? super T> observer = (ResultObserver4<? super T>) args[0];
                // A new ErrorResumeObserver2 is created on every subscription, so subscribers
                // never share one observer instance.
                this.source.subscribe(new ErrorResumeObserver2<>(observer, resumeFunction, delayError));
                return null;
        }
        // Unmatched values go to the superclass with the already reduced selector, not the
        // original one.
        return super.invoke(reduced, args);
    }
}
