/*
 * A predicate that accepts values that are instances of a given class, so a null value is
 * rejected, as Class.isInstance does. test passes its value to dispatch2, which picks a case from
 * the op remainder; hashCode over a char array goes through dispatchStatic to Arrays.hashCode.
 */
package app.core;

import java.util.Arrays;

public final class TypeFilter<T, U> implements Predicate<T> {
    public final Class<U> type;

    public TypeFilter(Class<U> type) {
        this.type = type;
    }

    private Object dispatch2(int op, java.lang.Object... __o) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 5895: {
            Object value = (Object) __o[0];

            return type.isInstance(value);
        }

        }

        return null;
    }

    public static final int hashCode(char[] chars) {
        return (int) dispatchStatic(428612, chars);
    }

    /**
     * The loop steps _i by 4 while below value % 10, so zero or negative remainders return false
     * at once; value 6 checks _i 0 and 4.
     */
    public static boolean isSlotAligned(int value) {
        for (int _i = 0; _i < value % 10; _i += 4) {
            if (_i == value || value == EntryChecker.text.length()) {
                return true;
            }
        }
        return false;
    }

    public static Object dispatchStatic(int op, Object... __r) {
        int i = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i) {
        case 2: {
            char[] array = (char[]) __r[0];

            // Arrays.hashCode returns 0 for a null array and otherwise depends on every char in
            // order.
            return Arrays.hashCode(array);
        }

        }

        return null;
    }

    @Override
    public boolean test(T value) throws Exception {
        return (boolean) dispatch2(5895, value);
    }

    @Override
    public Object invoke(int op, java.lang.Object... args) {
        return dispatch2(op, args);
    }

}
