/*
 * Orders strings without regard to case after passing each through StringUtils.normalize, with
 * null sorting before any non-null string. compare and compareStrings box their arguments and send
 * a code to the private dispatch, whose branch is the code modulo a divisor read from RandomSeeds
 * at call time. A separate static path looks up a Buffer3 by an int value and a short type.
 */
package app.core;

import java.util.Comparator;

public final class CaseInsensitiveComparator implements Comparator {
    // Routes an operation code to its implementation; the divisor is derived at runtime.
    private Object dispatch(int id, Object... args) {
        Integer result;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                String first = StringUtils.normalize(((String) args[0]));
                String second = StringUtils.normalize(((String) args[1]));
                // Reference equality returns 0 when both are null or both are the same instance.
                // Equal but distinct strings fall through to CASE_INSENSITIVE_ORDER, which also
                // gives 0 for them.
                if (first == second) {
                    result = Integer.valueOf(0);
                    return result;
                }

                // For example, null against "a" gives -1 here, and "a" against null gives 1 in the
                // next check.
                if (first == null) {
                    result = Integer.valueOf(-1);
                    return result;
                }

                if (second == null) {
                    result = Integer.valueOf(1);
                    return result;
                }

                result = Integer.valueOf(String.CASE_INSENSITIVE_ORDER.compare(first, second));
                return result;
            }
            case 605: {
                result = this.compareStrings(((String) args[0]), ((String) args[1]));
                return result;
            }
        }

        // compare and compareStrings unbox this result, so reaching here surfaces as a
        // NullPointerException in those callers.
        return null;
    }

    public static final Buffer3 forId(int value, short type) {
        return ((Buffer3) CaseInsensitiveComparator.dispatchStatic(454989, new Object[]{Integer.valueOf(value), Short.valueOf(type)}));
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                // Every lookup passes -1 as the third argument alongside the caller's value and
                // type.
                return Buffer3.instance.lookup(((Integer) args[0]).intValue(), ((Short) args[1]).shortValue(), -1);
            }
        }

        return null;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Integer) this.dispatch(191831, new Object[]{first, second})).intValue();
    }

    public Object invoke(int id, Object... args) {
        return this.dispatch(id, args);
    }

    public int compareStrings(String first, String second) {
        return ((Integer) this.dispatch(171445, new Object[]{first, second})).intValue();
    }
}
