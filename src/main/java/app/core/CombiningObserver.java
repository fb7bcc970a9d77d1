/*
 * Blocking observer that keeps the first value, plus two static helpers. onNext stores a value
 * only while nothing is held, then calls upstream.drain() and countDown. onError3 records the
 * error only when no value is held, but always counts down. filter appends items from an iterable
 * to a collection when a Combiner test accepts the item with its index, and firstByte returns
 * element zero of an array after a null check. Every path goes through dispatchStatic or
 * dispatchPrivate, which pick a case from the call id modulo a value derived from
 * RandomSeeds.nextInt3().
 */
package app.core;

import java.util.Collection;

/**
 * Blocking observer that keeps the first value, or an error if no value came, and disposes the upstream after
 * the first value.
 */
public final class CombiningObserver<T> extends BlockingObserver<T> {

    /**
     * A null array fails the NullChecks call; an empty array throws ArrayIndexOutOfBoundsException
     * at bytes[0].
     */
    public static final byte firstByte(byte[] bytes) {
        return (Byte) dispatchStatic(138478, new Object[]{bytes});
    }

    public static Object dispatchStatic(int callId, Object... args) {
        Object result;
        switch (callId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                byte[] bytes = (byte[]) args[0];
                int seed = SeedCounter.current();
                NullChecks.checkParameter(bytes,
                        LabelDecoder.decode("",
                                (short) ((seed | 0xffffbd52) & (~seed | ~-17070)), (short) (SeedCounter.current() ^ 0xffff93cd)));
                // The first element is boxed through ByteBoxes so the Object-returning dispatcher
                // can carry it.
                result = ByteBoxes.valueOf(bytes[0]);
                break;
            }
            case 5: {
                Iterable s = (Iterable) args[0];
                Collection target = (Collection) args[1];
                // The target collection is also the return value, so filter returns the instance
                // it was given, with the accepted items appended.
                result = target;
                Combiner filterAccumulator = (Combiner) args[2];
                short key = (short) (SeedCounter.current() ^ 0xffffc052);
                short offset = (short) (SeedCounter.current() ^ 0xffffebb7);
                int[] codePoints = new int["".length()];
                CodePointIterator chars = new CodePointIterator("");
                int index = 0;
                while (chars.hasNext()) {
                    int codePoint = chars.nextCodePoint();
                    GlyphMapper glyphs = GlyphMapper.of(codePoint);
                    int shifted = key + index + glyphs.decode(codePoint);
                    codePoints[index] = glyphs.encode(shifted + offset);
                    index++;
                }
                // All three arguments are null-checked before iterating, so nothing is added to
                // target when any of them is null.
                NullChecks.checkParameter(s, new String(codePoints, 0, index));
                int seedA = SeedValue.current();
                int seedB = SeedValue.current();
                NullChecks.checkParameter(result,
                        NameDecoder.decode("", (short) ((seedA | 0x55b7) & (~seedA | ~21943)),
                                (short) ((seedB | 0x402f) & (~seedB | ~16431))));
                int seedC = SeedCounter.current();
                int seedD = SeedCounter.current();
                NullChecks.checkParameter(filterAccumulator,
                        MessageDecoder.decode("", (short) (~-9294 & seedC | ~seedC & ~0x244d),
                                (short) ((seedD | 0xffffed3f) & (~seedD | ~-4801))));
                // i is the index passed to the test, and j is computed before the test so the
                // index advances whether or not the item is accepted.
                int i = 0;

                // Adds each item the test accepts, given its zero-based position
                for (Object t : s) {
                    int j = i + 1;
                    // i only turns negative after int overflow past Integer.MAX_VALUE items, and
                    // Preconditions3.throwArithmetic is then called.
                    if (i < 0) {
                        Preconditions3.throwArithmetic();
                    }

                    // E.g. with items a, b, c and a test that accepts even indices, the calls are
                    // test(0,a), test(1,b) and test(2,c), and target gains a then c.
                    if ((Boolean) filterAccumulator.test(i, t)) {
                        target.add(t);
                    }

                    i = j;
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final Collection filter(Iterable s, Collection target, Combiner filterAccumulator) {
        return (Collection) dispatchStatic(323111, s, target, filterAccumulator);
    }

    @Override
    public void onNext(T value) {
        dispatchPrivate(176865, value);
    }

    @Override
    public void onError3(Throwable e) {
        dispatchPrivate(526207, e);
    }

    private Object dispatchPrivate(int callId, Object... args) {
        int slot = callId % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (slot) {
            case 5281: {
                Throwable throwable = (Throwable) args[0];
                // An error arriving after a value is stored is dropped, yet countDown still runs
                // so a waiting thread is released either way.
                if (this.result == null) {
                    this.error = throwable;
                }
                countDown();
                break;
            }
            case 5421: {
                @SuppressWarnings("unchecked")
                T value = (T) args[0];
                // A value is taken only while nothing is stored, and the upstream is drained
                // before countDown, so it is released before the waiting thread resumes.
                if (result == null) {
                    result = value;
                    upstream.drain();
                    countDown();
                }
                break;
            }
            default:
                // Unmatched slots go to BlockingObserver's dispatch with the reduced slot rather
                // than the raw call id.
                return super.dispatch(slot, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int callId, Object... args) {
        return dispatchPrivate(callId, args);
    }
}
