/*
 * A function whose `apply` ignores its argument and returns the `CharSetBuilder` given at
 * construction. Two static helpers go through a selector switch: one returns the second element of
 * a short array, and one creates a status value of false and -1.
 */
package app.core;

import java.util.Set;

// Function that ignores its set argument and returns the wrapped builder.
public final class ChallengeMapper implements ThrowingFunction3 {
    public final CharSetBuilder source;

    public ChallengeMapper(CharSetBuilder source) {
        this.source = source;
    }

    public static final short component2(short[] values) {
        return (Short) dispatchStatic(230792, new Object[]{values});
    }

    public static StatusValue createDefault() {
        return (StatusValue) dispatchStatic(461583);
    }

    public static Object dispatchStatic(int method, Object... args) {
        Object result;
        switch (method % (0x7c9f1820 ^ AppInitializer.num())) {
            case 2:
                {
                    short[] values = (short[]) args[0];
                    Checks.checkNotNullParameter(values,
                            CharCodec.decode("", (short) (ShiftProvider.value() ^ 0xffffa6af),
                            (short) (ShiftProvider.value() ^ 0xffffe6b2)));
                    // An array shorter than two elements throws `ArrayIndexOutOfBoundsException`
                    // here.
                    result = values[1];
                    break;
                }
            case 3:
                // The default status is built from false and -1L.
                result = StatusValues.create(false, -1L);
                break;
            default:
                return null;
        }
        return result;
    }

    private Object handle(int method, Object... args) {
        switch (method % (0x7c9f1820 ^ AppInitializer.num())) {
            case 457:
                {
                    // The argument is only cast, so a non-`Set` throws `ClassCastException`; its
                    // contents never affect the returned builder.
                    Set set = (Set) args[0];
                    return source;
                }
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Fixed selector for the case that returns `source`.
        return handle(112555, o);
    }

    @Override
    public Object invokeDispatch(int method, Object... args) {
        return handle(method, args);
    }
}
