/*
 * Relays items and completion to downstream, and on error asks fallback for a replacement value,
 * which is emitted and then followed by completion instead of the error. The upstream Drainable is
 * stored through onSubscribe, and drain and isCancelled2 then delegate to it, so they need
 * onSubscribe to have run first. Two static helpers share the class: storageEquals compares an int
 * array with an IntArrayValue's storage, and toFloat parses text after a null check.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

public final class OnErrorReturnObserver2<T> implements Subscriber2<T>, Drainable {

    public final Subscriber2<? super T> downstream;

    public final ThrowingFunction3<? super Throwable, ? extends T> fallback;

    public Drainable upstream;

    public OnErrorReturnObserver2(Subscriber2<? super T> actual, ThrowingFunction3<? super Throwable, ? extends T> fallback) {
        this.downstream = actual;
        this.fallback = fallback;
    }

    public static boolean storageEquals(int[] storage, Object other) {
        return (Boolean) dispatchStatic(276950, storage, other);
    }

    public static final float toFloat(String text) {
        return (Float) dispatchStatic(375861, text);
    }

    public static Object dispatchStatic(int code, Object... args) {
        Object result;
        switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int[] storage = (int[]) args[0];
                Object other = args[1];
                // Anything that is not an IntArrayValue, including null, compares unequal without
                // its storage being inspected.
                result = other instanceof IntArrayValue && ValueEquality.areEqual(storage, ((IntArrayValue) other).storage);
                break;
            }
            case 3: {
                String text = (String) args[0];
                int seed = SeedGenerator.getSeed();
                short key = (short) (~9990 & seed | ~seed & 0x2706);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int step = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int value = codec.encodeStep(codePoint);
                    // The carry loop adds step to key, so each char is computed as value - (key +
                    // step); at step 2, for example, the amount subtracted is key + 2.
                    int sum = key;
                    int carry = step;
                    while (carry != 0) {
                        int xor = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = xor;
                    }
                    chars[step] = codec.decodeStep(value - sum);
                    int increment = 1;
                    // Increments step by one with the same carry addition; step also serves as the
                    // index into chars.
                    while (increment != 0) {
                        int xor = step ^ increment;
                        increment = (step & increment) << 1;
                        step = xor;
                    }
                }
                MessageTask.checkNotNull(text, new String(chars, 0, step));
                // Float.parseFloat throws NumberFormatException for text that is not a number:
                // "1.5" gives 1.5f, while "abc" throws.
                result = Float.parseFloat(text);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 5281: {
                Throwable t = (Throwable) args[0];
                T v;
                try {
                    v = fallback.apply(t);
                } catch (Throwable e) {
                    // The fallback's own failure is passed to TaggedPair.throwIfFatal, and then
                    // downstream receives a CompositeException holding both the original error t
                    // and that failure, with no completion.
                    TaggedPair.throwIfFatal(e);
                    downstream.onError3(new CompositeException(t, e));
                    return null;
                }
                // A null replacement becomes a NullPointerException whose cause is the original
                // error, so that error is kept; no onNext or onComplete follows.
                if (v == null) {
                    int n = MersenneTwisterRandom.randomInt();
                    NullPointerException e = new NullPointerException(TextDecoder.decode("", (short) ((n | 0xFFFFC2F9) & (~n | ~-15623))));
                    e.initCause(t);
                    downstream.onError3(e);
                    return null;
                }
                // A successful fallback ends the stream: one onNext with the replacement, then
                // onComplete.
                downstream.onNext(v);
                downstream.onComplete();
                return null;
            }
            case 5307: {
                downstream.onComplete();
                return null;
            }
            case 5415: {
                upstream.drain();
                return null;
            }
            case 5421: {
                T v = (T) args[0];
                downstream.onNext(v);
                return null;
            }
            case 5831: {
                Drainable u = (Drainable) args[0];
                // The field is assigned and downstream.onSubscribe is called only when setIfEmpty
                // returns true, so a refused Drainable leaves the existing upstream in place.
                if (DisposableHelper.setIfEmpty(this.upstream, u)) {
                    upstream = u;
                    downstream.onSubscribe(this);
                }
                return null;
            }
            case 6409: {
                Drainable d = upstream;
                return d.isCancelled2();
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void onError3(Throwable t) {
        dispatchInternal(255853, t);
    }

    @Override
    public void onComplete() {
        dispatchInternal(631737);
    }

    @Override
    public void drain() {
        dispatchInternal(328521);
    }

    @Override
    public void onNext(T t) {
        dispatchInternal(341715, t);
    }

    @Override
    public void onSubscribe(Drainable d) {
        dispatchInternal(32207, d);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatchInternal(448207);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return this.dispatchInternal(opcode, args);
    }
}
