/*
 * Routes callback events to a wrapped Callback6 and provides two static helpers, all through
 * switch dispatchers. The event methods call dispatchCallback with fixed keys: one case passes a
 * List to onSuccess, one passes a Throwable to onFailure, and one receives the Drainable and does
 * nothing with it. dispatchStatic either copies a short array into a HashSet sized for its length,
 * or converts an amount in a given unit to a long. The conversion rejects NaN with
 * IllegalArgumentException.
 */
package app.core;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class ResultCallback3 implements ResultCallback11 {
    public static long hashSeed = -8583764624474935784L;
    public static long hashSalt = 4109457741734051389L;

    public final DownloadManagerBase request;

    public final Callback6 callback;

    public ResultCallback3(DownloadManagerBase request, Callback6 callback) {
        this.request = request;
        this.callback = callback;
    }

    /**
     * Cases are picked by seed modulo (0x7c9f1820 XOR RandomSeeds.nextInt3()); keys that land on
     * no case return null.
     */
    public static Object dispatchStatic(int seed, Object... args) {
        Object result;
        switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                short[] shorts = (short[]) args[0];
                // The null check runs before shorts.length is read, so a null array fails here
                // with its own message.
                MessageTask.checkNotNull(shorts, LookupHelper.convertChars("", (short) (IntSource.value() ^ 0xffffc39c), (short) (IntSource.value() ^ 0xffff9001)));
                int capacity = ForwardingSingleObserver.capacityFor(shorts.length);
                // Pre-sizing the set from the array length lets toCollection add every element
                // without the set growing in between.
                result = (HashSet) CookieHandlerJar.toCollection(shorts, (Collection) new HashSet<>(capacity));
                break;
            }
            case 3: {
                double amount = (Double) args[0];
                ObjectSource unit = (ObjectSource) args[1];
                short mask = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff6d8);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    // The start value is mask XOR index, and the loop adds the codec code to it by
                    // repeated XOR and carry.
                    int sum = (mask | index) & (~mask | ~index);
                    while (code != 0) {
                        int next = sum ^ code;
                        code = (sum & code) << 1;
                        sum = next;
                    }
                    chars[index] = codec.decodeStep(sum);
                    int carry = 1;
                    while (carry != 0) {
                        int next = index ^ carry;
                        carry = (index & carry) << 1;
                        index = next;
                    }
                }
                // unit is checked before any conversion, because convertAmount receives it
                // directly.
                MessageTask.checkNotNull(unit, new String(chars, 0, index));
                double converted = MotpValidationListener.convertAmount(amount, unit, ObjectSource.MODE_FIRST);
                // NaN is the only value sent to the exception path below; finite and infinite
                // results both take this branch.
                if (!Double.isNaN(converted)) {
                    long roundLong = MappedSource2.roundToLong(converted);
                    // The bound 4611686018426999999 is just under 2^62 (4611686018427387904);
                    // rounded values inside it use twice, and values outside it are recomputed in
                    // MODE_SECOND and passed through clampLong.
                    result = new LongRange(-4611686018426999999L, 4611686018426999999L).contains(roundLong)
                            ? ActivityStarterBuilder2.twice(roundLong)
                            : ValueUtils2.clampLong(MappedSource2.roundToLong(MotpValidationListener.convertAmount(amount, unit, ObjectSource.MODE_SECOND)));
                    break;
                }
                int errorSeed = IntSource.value();
                short errorMask = (short) ((errorSeed | 0xffff90a9) & (~errorSeed | ~-28503));
                int[] errorChars = new int["".length()];
                StringCharReader errorReader = new StringCharReader("");
                int errorIndex = 0;
                while (errorReader.hasNext()) {
                    int ch = errorReader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    // The subtracted offset is 3 * errorMask + errorIndex.
                    errorChars[errorIndex] = codec.decodeStep(codec.encodeStep(ch) - (errorMask + errorMask + errorMask + errorIndex));
                    errorIndex = (errorIndex & 1) + (errorIndex | 1);
                }
                String str2 = new String(errorChars, 0, errorIndex).toString();
                throw new IllegalArgumentException(str2);
            }
            default:
                return null;
        }
        return result;
    }

    public static final HashSet toHashSet(short[] hArr) {
        // The array is wrapped in an explicit Object[] so it reaches dispatchStatic as args[0];
        // passed bare as varargs, a short[] would also become a single element.
        return (HashSet) dispatchStatic(428612, new Object[]{hArr});
    }

    public static final long convertToLong(double d, ObjectSource modes) {
        // The result is unboxed from Long, so a null from a key that matches no case would throw
        // NullPointerException here.
        return (Long) dispatchStatic(39567, d, modes);
    }

    private Object dispatchCallback(int seed, Object... args) {
        switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3618: {
                // The result is cast to List before being passed to onSuccess, so a non-List
                // result fails with ClassCastException.
                List value = (List) (Object) args[0];
                callback.onSuccess(value);
                break;
            }
            case 5281: {
                Throwable throwable = (Throwable) args[0];
                callback.onFailure(throwable);
                break;
            }
            case 5831: {
                // The Drainable is read and ignored; subscribing has no effect on the callback.
                Drainable drainable = (Drainable) args[0];
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSuccess(Object result) {
        dispatchCallback(392664, result);
    }

    @Override
    public void onError(Throwable throwable) {
        // Unlike the other two methods, onError passes the literal case value 5281 as its key,
        // which still goes through the same modulo step.
        dispatchCallback(5281, throwable);
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        dispatchCallback(539945, drainable);
    }

    @Override
    public Object dispatch80(int seed, Object... args) {
        return dispatchCallback(seed, args);
    }
}
