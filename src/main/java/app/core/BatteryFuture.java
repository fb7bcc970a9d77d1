/*
 * Wraps a Drainable behind the Future interface and also hosts two static helpers: one reads a
 * ratio from a sticky broadcast Intent, and one folds a double array from the right. Every public
 * method forwards to dispatchFuture or dispatchStatic with a fixed integer id. The switch takes
 * that id modulo 0x7c9f1820 XOR RandomSeeds.nextInt3(), so which case runs depends on that value
 * at call time. Each case reads its arguments from the varargs array by position and casts them,
 * so callers must pass them in the order and types that the case expects.
 */
package app.core;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A Future which holds on to a {@link Drainable} instance to cancel.
 */
public final class BatteryFuture implements Future<Object> {
    /** The drainable to cancel. */
    public final Drainable task;

    public BatteryFuture(Drainable task) {
        this.task = task;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The Boolean argument is boxed into the varargs array, and the returned Object is cast
        // back and unboxed, so the selected case must return a Boolean.
        return (Boolean) this.dispatchFuture(317042, mayInterruptIfRunning);
    }

    public static int getBatteryPercent() {
        return (Integer) dispatchStatic(593462);
    }

    public static Object dispatchStatic(int id, Object... args) {
        Object result;
        // The divisor is recomputed on every call and the remainder decides the case; an id whose
        // remainder matches no case falls to the default branch and returns null.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    Application application = ShaderResources.getApplication();
                    // Starts at -1, so when there is no Application the method returns -1 without
                    // reading any intent.
                    int percent = -1;
                    if (application != null) {
                        int seed;
                        int seed1;
                        IntentFilter filter = new IntentFilter(DecodeUtils.stringXorDecode("",
                                (short) (((seed = SeedGenerator.getSeed()) | 0xffffc64f) & (~seed | ~-14769)),
                                (short) (~-28969 & (seed1 = SeedGenerator.getSeed()) | ~seed1 & ~0x7128)));
                        // Registering a null receiver returns the current sticky Intent that
                        // matches the filter, or null, and leaves no receiver registered.
                        Intent intent = ShaderResources.getApplication().registerReceiver(null, filter);
                        int level;
                        if (intent != null) {
                            int seed2 = MersenneTwisterRandom.randomInt();
                            // -1 is the fallback when the extra is absent.
                            level = intent.getIntExtra(
                                    StringDecoderA.decryptString("", (short) (~-28214 & seed2 | ~seed2 & ~0x6e35)),
                                    -1);
                        } else {
                            level = -1;
                        }
                        if (intent != null) {
                            int seed2 = MersenneTwisterRandom.randomInt();
                            percent = intent.getIntExtra(StringCharReader.decodeText("",
                                    (short) ((seed2 | 0xffffeb34) & (~seed2 | ~-5324)),
                                    (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9970)),
                                    -1);
                        }
                        // percent holds the scale here
                        percent = (int) ((float) level / percent * 100.0F);
                    }
                    // The ratio is computed in float and then truncated: level 45 over scale 100
                    // gives 45, and level 7 over scale 8 gives 87.5, which becomes 87. When no
                    // intent comes back, both values stay -1, and -1 / -1 * 100 yields 100.
                    result = percent;
                    break;
                }
            case 3:
                {
                    // Arguments arrive positionally as the array, the initial accumulator and the
                    // combiner.
                    double[] values = (double[]) args[0];
                    result = args[1];
                    Combiner combiner = (Combiner) args[2];
                    // The checkNotNull message is built one character at a time: each code point
                    // goes through GlyphCodec and is offset by key plus its position using a
                    // carry-propagating XOR addition, then by key1, since (a & b) + (a | b) equals
                    // a + b.
                    int seed = SeedGenerator.getSeed();
                    short key = (short) ((seed | 0xffffa6e9) & (~seed | ~-22807));
                    int seed1 = SeedGenerator.getSeed();
                    short key1 = (short) ((seed1 | 0xfffff357) & (~seed1 | ~-3241));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        int code = codec.toCode(ch);
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.fromCode((sum & key1) + (sum | key1));
                        // (index & 1) + (index | 1) equals index + 1.
                        index = (index & 1) + (index | 1);
                    }
                    // Both checks run before the fold, so they see the arguments before any
                    // combine call.
                    MessageTask.checkNotNull(values, new String(codes, 0, index));
                    int seed2 = SeedGenerator.getSeed();
                    short key2 = (short) (~-6518 & seed2 | ~seed2 & ~0x1975);
                    short step = (short) (SeedGenerator.getSeed() ^ 0xffff9061);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int index1 = 0;
                    while (cursor1.hasMore()) {
                        int ch = cursor1.nextChar();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        // Each character is shifted down by its position times step, XORed with
                        // key2.
                        codes1[index1] = codec.fromCode(codec.toCode(ch) - (index1 * step ^ key2));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index1 ^ carry;
                            carry = (index1 & carry) << 1;
                            index1 = partial;
                        }
                    }
                    MessageTask.checkNotNull(combiner, new String(codes1, 0, index1));
                    // i starts at the last index, and (i & ~0) + (0xffffffff | i) equals i + (-1),
                    // so the fold walks from right to left; an empty array leaves the initial
                    // value as the result.
                    for (int i = ArrayIndices.lastIndex(values); i >= 0; i = (i & ~0) + (0xffffffff | i)) {
                        // Each element is combined with the running result: for values {1, 2, 3}
                        // and initial x, the calls are combine(3, x), then combine(2, r1), then
                        // combine(1, r2).
                        result = combiner.combine(values[i], result);
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final Object foldRight(double[] values, Object initial, Combiner combiner) {
        return dispatchStatic(553899, values, initial, combiner);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.dispatchFuture(383384);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.dispatchFuture(284476, timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        return (Boolean) this.dispatchFuture(147912);
    }

    @Override
    public boolean isDone() {
        return (Boolean) this.dispatchFuture(510607);
    }

    public Object dispatch(int id, Object... args) {
        // Exposes the private dispatcher, so any case can be reached by id.
        return this.dispatchFuture(id, args);
    }

    private Object dispatchFuture(int id, Object... args) {
        Boolean result;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 530:
                {
                    ((Boolean) args[0]).booleanValue();
                    // This case drains the task whatever the Boolean's value and then reports
                    // false.
                    this.task.drain();
                    result = false;
                    break;
                }
            case 932:
                result = null;
                break;
            case 934:
                {
                    ((Long) args[0]).longValue();
                    // This case takes a Long and a TimeUnit, neither of which affects the outcome,
                    // and returns null without waiting.
                    TimeUnit unit = (TimeUnit) args[1];
                    result = null;
                    break;
                }
            // This case and the next return false without inspecting any state.
            case 2844:
                result = false;
                break;
            case 2869:
                result = false;
                break;
            default:
                return null;
        }
        return result;
    }
}
