/*
 * Stores a SubscriptionListener source and six event callbacks, and when subscribed with a
 * ResultCallback9 hands the source one ObserverWrapper5 that joins this object and the subscriber.
 * Every entry point passes an int opcode that is reduced modulo a value computed at runtime from
 * RandomSeeds, so the switch case that runs depends on that value, not on the literal alone. The
 * static dispatcher also holds two collection helpers. One maps each element of an Iterable
 * through a KeyExtractor into a target collection. The other keeps long values starting from the
 * first one the extractor rejects. Opcodes the private dispatcher does not match go to the
 * superclass.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DoOnEachObserver extends Observable7 {

    /**
     * Upstream that receives the wrapped subscriber on subscription; it is final and set only by
     * the constructor.
     */
    public final SubscriptionListener source;

    public final Handler6<? super Drainable> onNext;

    public final Handler6<? super Throwable> onError;

    public final ThrowingTask onComplete;

    public final ThrowingTask onAfterTerminate;

    public final ThrowingTask onSubscribe;

    public final ThrowingTask onDispose;

    /**
     * Stores every argument as given, with no null checks, so any null callback surfaces only when
     * something calls it.
     */
    public DoOnEachObserver(SubscriptionListener source,
                            Handler6<? super Drainable> onNext, Handler6<? super Throwable> onError,
                            ThrowingTask onComplete,
                            ThrowingTask onAfterTerminate,
                            ThrowingTask onSubscribe,
                            ThrowingTask onDispose) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    // The opcode is reduced modulo a key that is only known at runtime.
    public static Object dispatchStatic(int opcode, Object... values) {
        Collection result;
        // A reduced value that matches neither case returns null; a zero modulus would throw
        // ArithmeticException.
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 62: {
                Iterable source = (Iterable) values[0];
                Collection target = (Collection) values[1];
                KeyExtractor keyExtractor = (KeyExtractor) values[2];
                // Key for building the null-check message one code point at a time; the loop below
                // runs once per code point of its input text.
                short key = (short) (KeySeed.get() ^ 0xffffa9bc);
                int[] chars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int code = codec.decode(codePoint);
                    chars[length] = codec.encode(key + key + key + length + code);
                    length++;
                }
                // All three arguments are null-checked before any element is read, so a null fails
                // before target is changed.
                MessageTask.checkNotNull(source, new String(chars, 0, length));
                MessageTask.checkNotNull(target, TextUnmasker.unmask("", (short) (MaskSeed.get() ^ 0xffffbc09)));
                int seed = KeySeed.get();
                MessageTask.checkNotNull(keyExtractor, TextDescrambler.descramble("", (short) (~-16348 & seed | ~seed & ~0x3fdb)));
                // Keys are added in iteration order; if target is a Set, duplicate keys collapse
                // into one entry.
                for (Object t : source) {
                    target.add(keyExtractor.extractKey(t));
                }
                // The result is the caller's own target collection, now holding the added keys.
                result = target;
                break;
            }
            case 63: {
                long[] source1 = (long[]) values[0];
                KeyExtractor keyExtractor1 = (KeyExtractor) values[1];
                short key = (short) (ShiftSeed.get() ^ 0xfffff5eb);
                int[] chars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int code = codec.decode(codePoint);
                    chars[length] = codec.encode(code - (key + key + length));
                    length++;
                }
                MessageTask.checkNotNull(source1, new String(chars, 0, length));
                MessageTask.checkNotNull(keyExtractor1, TextDecoder.decode("", (short) (KeySeed.get() ^ 0xffffb97b)));
                ArrayList list = new ArrayList<>();
                // cond turns true the first time the extractor returns false and then stays true,
                // so every later value is kept without calling the extractor again. Example:
                // values 1, 2, 5, 3 with an extractor testing x < 3 skip 1 and 2, then keep 5 and
                // 3. The extractor's result is cast to Boolean, so a non-Boolean result throws
                // ClassCastException and a null result throws NullPointerException.
                boolean cond = false;

                for (long nextValue : source1) {
                    // Each value goes through LongBoxer.normalize before it is tested and before
                    // it is stored.
                    nextValue = LongBoxer.normalize(nextValue);
                    if (cond) {
                        list.add(LongBoxer.boxed(nextValue));
                    } else if (!(Boolean) keyExtractor1.extractKey(LongBoxer.boxed(nextValue))) {
                        // The first kept value is stored as a new LongBoxer, and later ones go
                        // through LongBoxer.boxed.
                        list.add(new LongBoxer(nextValue));
                        cond = true;
                    }
                }
                result = list;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchPrivate(int opcode, Object... values) {
        // The same runtime modulus as the static dispatcher picks the case.
        int reduced = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 42:
                ResultCallback9 s = (ResultCallback9) values[0];
                // The source sees one wrapper that holds both this operator, with its callbacks,
                // and the downstream subscriber.
                source.onSubscribe(new ObserverWrapper5(this, s));
                return null;
            default:
                // The superclass receives the already reduced value, not the original opcode.
                return super.dispatch(reduced, values);
        }
    }

    @Override
    public void subscribeActual(ResultCallback9 s) {
        // The fixed opcode is reduced at runtime, so the case taken depends on that reduction.
        dispatchPrivate(593502, s);
    }

    /**
     * Public entry that exposes the private dispatcher unchanged.
     */
    public Object dispatch2(int opcode, Object... values) {
        return dispatchPrivate(opcode, values);
    }

    public static final Collection mapInto(Iterable iterable, Collection objects, KeyExtractor keyExtractor) {
        // Passes its three arguments in order to dispatchStatic and casts the result to
        // Collection.
        return (Collection) dispatchStatic(6656, iterable, objects, keyExtractor);
    }

    public static final List dropWhileLongs(long[] longs, KeyExtractor keyExtractor) {
        // Passes the array and extractor to dispatchStatic and casts the result to List.
        return (List) dispatchStatic(178101, longs, keyExtractor);
    }
}
