/*
 * Runs one stored call into a JavaScript engine, and also provides a timer factory and a float sum
 * as static helpers. run() passes the task's final fields unchanged to the engine's native
 * implementation and returns its result. Every method routes through a seeded dispatcher that
 * returns null for unmatched codes.
 */
package app.core;

import com.quaneren.JSValue;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/*
* A task that calls _executeFunction on the engine's native implementation.
* */
public final class JsCallTask implements Task2 {
    /**
     * All six fields are set once in the constructor and passed through unchanged when the task
     * runs.
     */
    public final JsEngineBridge engine;
    public final long timeout;
    public final int flags;
    public final JSValue receiver;
    public final String functionName;
    public final JSValue argument;

    public JsCallTask(final JsEngineBridge engine, final long timeout, final int flags,
                      final JSValue receiver, final String functionName, final JSValue argument) {
        this.engine = engine;
        this.timeout = timeout;
        this.flags = flags;
        this.receiver = receiver;
        this.functionName = functionName;
        this.argument = argument;
    }

    public static Object dispatchStatic(int requestCode, Object... args) {

        switch (requestCode % (0x7C9F1820 ^ SeedStore.seed())) {
            case 2: {
                long time = (Long) args[0];
                TimeUnit timeUnit = (TimeUnit) args[1];
                AbstractScheduler2 scheduler = (AbstractScheduler2) args[2];
                // decode the message for the null check of the time unit
                short key = (short) (DecodeSeed.seed() ^ 0xffffe8b7);
                int seed = DecodeSeed.seed();
                short offset = (short) (~-25306 & seed | ~seed & ~0x62d9);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharMapper charMapper = CharMapper.of(code);
                    codes[count] = charMapper.encode((key & count) + (key | count) + charMapper.decode(code) - offset);
                    count++;
                }
                // The time unit is checked before the scheduler, so a call with both null fails on
                // the time unit.
                Objects.requireNonNull(timeUnit, new String(codes, 0, count));
                // decode the message for the null check of the scheduler
                short key2 = (short) (MaskSeed.seed() ^ 0x73dc);
                int seed2 = MaskSeed.seed();
                short step = (short) ((seed2 | 0xf07) & (~seed2 | ~3847));
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int code = reader2.next();
                    CharMapper charMapper = CharMapper.of(code);
                    int decoded = charMapper.decode(code);
                    short[] table = KeyTable.KEYS;
                    short tableKey = table[count2 % table.length];
                    int sum = count2 * step;
                    int carry = key2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes2[count2] = charMapper.encode(decoded - ((tableKey | sum) & (~tableKey | ~sum)));
                    count2++;
                }
                Objects.requireNonNull(scheduler, new String(codes2, 0, count2));
                // Negative delays are clamped to zero, so -5 becomes 0 while 7 stays 7; the timer
                // observable is passed through Writer2.write before being returned.
                return Writer2.write(new TimerObservable3(Math.max(time, 0L), timeUnit, scheduler));
            }
            case 3: {
                NumberIterable values = (NumberIterable) args[0];
                // decode the message for the null check of the values
                short key = (short) (DecodeSeed.seed() ^ 0xffffe5d2);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharMapper charMapper = CharMapper.of(code);
                    codes[count] = charMapper.encode(charMapper.decode(code) - (key ^ count));
                    count++;
                }
                // A null iterable fails here before any summing.
                RandomUtils.checkNotNull(values, new String(codes, 0, count));
                float floatValue = 0.0f;
                // Each element is cast to Number and added as a float: an empty iterable gives
                // 0.0f, and 1 plus 2.5 gives 3.5f. A null element throws NullPointerException.
                for (Iterator iterator = values.iterator(); iterator.hasNext();) {
                    Number number = (Number) iterator.next();
                    floatValue += number.floatValue();
                }
                return floatValue;
            }
            default: {
                break;
            }
        }
        return null;

    }

    private Object dispatchEvent(int requestCode, Object... args) {

        switch (requestCode % (0x7C9F1820 ^ SeedStore.seed())) {

            case 4084: {
                // The stored fields go to the native implementation unchanged, and its return
                // value becomes the task's result.
                return engine.nativeImpl._executeFunction(this.timeout, this.flags, this.receiver, this.functionName, this.argument);
            }
            default: {
                break;
            }
        }
        return null;

    }

    /**
     * Boxes the three arguments into an array and passes them to dispatchStatic.
     */
    public static Observable5 timer(long time1, TimeUnit timeUnit, AbstractScheduler2 scheduler) {
        return (Observable5) dispatchStatic(573680, new Object[]{time1, timeUnit, scheduler});
    }

    /**
     * Wraps values in an argument array for dispatchStatic and unboxes the reply as a Float.
     */
    public static final float sumOf(NumberIterable values) {
        return (Float) dispatchStatic(580275, new Object[]{values});
    }

    @Override
    public final Object run() {
        // Passes an empty argument array; the call uses only the task's own fields.
        return (Object) dispatchEvent(505228, new Object[]{});
    }

    @Override
    public Object dispatch(int requestCode, Object... args) {
        return dispatchEvent(requestCode, args);
    }

}
