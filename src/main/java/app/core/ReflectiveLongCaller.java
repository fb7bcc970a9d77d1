/*
 * Wraps a date and a start timestamp in a TimestampHolder. It offers two static helpers: one loads
 * a class and invokes a no-argument static method by reflection to obtain a long, and one
 * reinterprets int bits as a float.
 */
package app.core;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

/**
 * Holds a date/timestamp pair and looks up a static long value by reflection.
 */
public class ReflectiveLongCaller extends BaseComponent {

    public final TimestampHolder window;
    
    public ReflectiveLongCaller(@NonNull Date date, @NonNull Long startTimeStamp) {
        this.window = new TimestampHolder(date, startTimeStamp);
    }

    public static long invokeReflective() throws Throwable {
        int classSeed = MersenneTwisterRandom.randomInt() ^ 0xE171603E;
        int classStep = SeedStore.classSeed() ^ 0xFE962BFA;
        Class<?> aClass = Class.forName(Utils.decodeString("",
                (short) (Sequence.nextInt() ^ classSeed),
                (short) (Sequence.nextInt() ^ classStep)));
        short seed = (short) (IntSource.nextInt() ^ (0x6D233642 ^ 0x6686ADFB) ^ KeyProvider.next());
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The method name is built per character by adding the seed twice plus the index to
            // each code.
            codes[length] = codec.fromCode(seed + seed + length + code);
            length++;
        }
        // The target is looked up among declared methods with no parameters, so it may be private;
        // setAccessible below permits the call.
        Method method = aClass.getDeclaredMethod(new String(codes, 0, length), new Class[0]);

        try {
            method.setAccessible(true);
            // A null receiver means the method must be static; its boxed Long result is unboxed to
            // long.
            return (Long) method.invoke(null, new Object[0]);
        } catch (InvocationTargetException it) {
            // Unwrapping InvocationTargetException lets callers see the invoked method's own
            // exception rather than the reflection wrapper.
            throw it.getCause();
        }
    }

    /**
     * Re-casts an `int`'s raw IEEE-754 bit pattern to a `float`.
     */
    public static final float floatFromBits(NumberLimits fromKey, int i) {
        return (Float) dispatchFloatFromBits(553899, fromKey, i);
    }

    public static Object dispatchFloatFromBits(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                NumberLimits fromKey = (NumberLimits) args[0];
                int i = (int) args[1];
                MessageTask.checkNotNull(fromKey, MessageDecoder.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0xE804), (short) (MersenneTwisterRandom.randomInt() ^ 0xA3C7)));
                // fromKey is only null-checked; the result depends on i alone, e.g. 0x3F800000
                // gives 1.0f.
                return Float.intBitsToFloat(i);
        }
        return null;
    }

}
