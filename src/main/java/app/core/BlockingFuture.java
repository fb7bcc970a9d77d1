/*
 * Lets one thread block until a single result arrives. The latch starts at a count of one, and a
 * value, an error or bare completion each stores what it carries and counts down. The waiting
 * cases await the latch, then either rethrow a stored error wrapped by Failures.wrapRuntime or
 * report success or the value. A Drainable received on subscribe is drained on cancel, even when
 * the cancel came first. Both dispatch and dispatchStatic choose their case from the opcode modulo
 * a value mixing a constant with RandomSeeds.nextInt3().
 */
package app.core;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A latch that blocks until a value, an error or completion arrives.
 *
 * @param <T> the value type
 */
public final class BlockingFuture<T> extends CountDownLatch
        implements ResultObserver4<T>, ResultCallback9 {
    /**
     * Plain fields suffice for error and value because writes made before countDown happen-before
     * the return of await in the waiting thread.
     */
    public Throwable error;
    public T value;

    /**
     * Volatile, so a cancel on one thread is seen by a later subscribe on another thread, which
     * then drains the new listener itself.
     */
    public volatile boolean cancelled;

    public Drainable listener;

    public BlockingFuture() {
        // A count of one means the first countDown releases every waiter; further countDowns leave
        // the count at zero.
        super(1);
    }

    public static String decode(String s, short key) {
        // Sized by char count, which is never less than the number of code points; only the first
        // i entries become the result.
        int[] codes = new int[s.length()];
        CodePointReader reader = new CodePointReader(s);
        int i = 0;
        while (reader.hasNext()) {
            int idx = reader.next();
            StringCodec codec = StringCodec.forCode(idx);
            int enc = codec.encodeStep(idx);
            codes[i] = codec.decodeStep(enc - (key + i));
            i++;
        }
        return new String(codes, 0, i);
    }

    public static final Object[] copyOfRange(Object[] array, int from, int to) {
        return (Object[]) dispatchStatic(0x439db, array, from, to);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 7: {
                Object[] array = (Object[]) args[0];
                int from = (Integer) args[1];
                int to = (Integer) args[2];
                MessageTask.checkNotNull(array,
                        CipherUtils.decryptString("", (short) (RandomSource.nextInt2() ^ 0xffffdee0)));
                Object[] copy;
                // On this path the range checks are left to ArrayCopies.copyOfRange.
                if (PlatformVersion.isAtLeast(1, 3, 0)) {
                    copy = ArrayCopies.copyOfRange(array, from, to);
                } else {
                    // Arrays.copyOfRange would pad with nulls when to exceeds the length, so this
                    // branch rejects that case instead. For example, a length 3 array with to = 5
                    // throws an IndexOutOfBoundsException whose message carries 5 and 3.
                    if (to > array.length) {
                        StringBuilder builder = new StringBuilder();
                        int seed = RandomSource.nextInt2();
                        StringBuilder message = builder.append(KeyedDecoder.decode("",
                                (short) (seed ^ 0xffff8540))).append(to);
                        short key = (short) (Sequence.nextInt() ^ 0xffff9bef);
                        String text = "";
                        int[] codes = new int[text.length()];
                        CodePointReader reader = new CodePointReader(text);
                        int i = 0;
                        while (reader.hasNext()) {
                            int idx = reader.next();
                            StringCodec codec = StringCodec.forCode(idx);
                            int enc = codec.encodeStep(idx);
                            short[] keys = DecodeKeys.VALUES;
                            short tableKey = keys[i % keys.length];
                            codes[i] = codec.decodeStep((tableKey ^ (key + key + i)) + enc);
                            i++;
                        }
                        String detail = message.append(new String(codes, 0, i)).append(array.length).toString();
                        throw new IndexOutOfBoundsException(detail);
                    }
                    // Here to is at most array.length. A from above to still makes
                    // Arrays.copyOfRange throw IllegalArgumentException, and a negative from
                    // throws ArrayIndexOutOfBoundsException.
                    copy = Arrays.copyOfRange(array, from, to);
                    int seed = SeedStore.classSeed();
                    short key = (short) (seed ^ ~0x2e53);
                    String text = "";
                    int[] codes = new int[text.length()];
                    CodePointReader reader = new CodePointReader(text);
                    int i = 0;
                    while (reader.hasNext()) {
                        int idx = reader.next();
                        StringCodec codec = StringCodec.forCode(idx);
                        int enc = codec.encodeStep(idx);
                        short[] keys = DecodeKeys.VALUES;
                        short tableKey = keys[i % keys.length];
                        codes[i] = codec.decodeStep(enc - (tableKey ^ (key + i)));
                        i++;
                    }
                    NodeMap.requireNonNull(copy, new String(codes, 0, i));
                }
                return copy;
            }
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3618: {
                value = (T) args[0];
                countDown();
                break;
            }
            case 5281: {
                error = (Throwable) args[0];
                countDown();
                break;
            }
            case 5307: {
                countDown();
                break;
            }
            case 4: {
                cancelled = true;
                // The field is read once into a local, so the null check and the drain use the
                // same reference even if another thread replaces it.
                Drainable list = listener;
                if (list != null) {
                    list.drain();
                }
                break;
            }
            // If cancel already ran, the listener arriving now is drained at once, so a cancel
            // that beats the subscription is not lost.
            case 5831: {
                Drainable that = (Drainable) args[0];
                listener = that;
                if (cancelled) {
                    that.drain();
                }
                break;
            }
            case 1: {
                long timeout = (long) args[0];
                TimeUnit unit = (TimeUnit) args[1];
                // A zero count means a result already arrived, so the wait is skipped entirely.
                if (getCount() != 0) {
                    try {
                        // On timeout, release is called and false is returned without reading the
                        // result; an error stored earlier is not thrown on this path.
                        if (!await(timeout, unit)) {
                            release();
                            return false;
                        }
                    } catch (InterruptedException ex) {
                        // An interrupt also calls release before the InterruptedException is
                        // rethrown, wrapped by Failures.wrapRuntime.
                        release();
                        throw Failures.wrapRuntime(ex);
                    }
                }
                Throwable err = error;
                if (err != null) {
                    throw Failures.wrapRuntime(err);
                }
                return true;
            }
            case 2: {
                if (getCount() != 0) {
                    try {
                        await();
                    } catch (InterruptedException ex) {
                        release();
                        throw Failures.wrapRuntime(ex);
                    }
                }
                Throwable err = error;
                if (err != null) {
                    throw Failures.wrapRuntime(err);
                }
                // After the bare countDown case, value holds whatever was stored before, or null
                // if nothing was.
                return value;
            }
            case 3: {
                if (getCount() != 0) {
                    try {
                        await();
                    } catch (InterruptedException ex) {
                        release();
                        // Unlike the other waits, this one returns the interrupt as its result
                        // instead of throwing it.
                        return ex;
                    }
                }
                // Returns the stored error, or null after a success or a bare completion.
                return error;
            }
        }
        return null;
    }

    @Override
    public void onSuccess(T value) {
        dispatch(0x9699c, value);
    }

    @Override
    public void onError(Throwable e) {
        dispatch(0x82141, e);
    }

    @Override
    public void onComplete() {
        dispatch(0x9092d);
    }

    @Override
    public void onSubscribe(Drainable d) {
        dispatch(0x49de1, d);
    }

    public boolean awaitTimed(long timeout, TimeUnit unit) {
        return (boolean) dispatch(0x29db5, timeout, unit);
    }

    /**
     * Waits for the source to complete and returns the result
     * or {@code null} if the source is empty.
     *
     * @return the result or {@code null} if upstream is empty
     */
    public T get() {
        return (T) dispatch(0x19c22);
    }

    public void release() {
        dispatch(0x4d4a);
    }

    public Object invokeDispatch(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    public Throwable getError() {
        return (Throwable) dispatch(0x26a33);
    }

    public static String decodeString(String encoded, short key) {
        // Returns its input unchanged; the key is ignored.
        return encoded;
    }

    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
