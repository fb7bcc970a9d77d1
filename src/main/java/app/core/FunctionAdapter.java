/*
 * Adapts a five-argument function to the single-argument Function interface: the input must be one
 * Object array whose five elements are spread into the delegate. apply and invoke both go through
 * dispatch, where the case chosen depends on op reduced by a seed-derived divisor, and unmatched
 * codes return null. Throwables from the delegate propagate unchanged, checked ones included.
 * Static helpers unbox a Character array and convert an int through a second static dispatch.
 */
package app.core;

/**
 * Adapts a five-argument function to a function that takes its arguments as one array.
 */
public final class FunctionAdapter implements Function {
    public final FiveArgFunction delegate;

    public FunctionAdapter(FiveArgFunction function) {
        delegate = function;
    }

    public static final char[] unboxChars(Character[] characters) {
        return (char[])(Object)FunctionAdapter.dispatchStatic(494552, new Object[]{characters});
    }

    public static final long toLong(int i) {
        // A null result from dispatchStatic makes the Long unboxing throw NullPointerException.
        return (Long)(Object)FunctionAdapter.dispatchStatic(369267, new Object[]{Integer.valueOf(i)});
    }

    @Override
    public Object apply(Object input) {
        // Because input is declared as Object, varargs wraps it, so args[0] in dispatch is the
        // input array itself.
        return dispatch(231247, input);
    }

    @Override
    public Object invoke(int op, Object... args) {
        // Here args arrives as the varargs array, so args[0] is the caller's first argument.
        return dispatch(op, args);
    }

    public Object dispatch(int op, Object... args) {
        try {
            switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 457:
                    Object[] values = (Object[]) args[0];
                    // Only length five is accepted; other lengths throw with the actual length
                    // appended, and a null array fails on length and is rethrown.
                    if (values.length != 5) {
                        int first = RandomSeeds.nextInt3();
                        short firstKey = (short) ((first | 0x5066) & (~first | ~20582));
                        int second = RandomSeeds.nextInt3();
                        short secondKey = (short) ((second | 0x75cb) & (~second | ~30155));
                        throw new IllegalArgumentException(LongArrayFiller.decryptString("", firstKey, secondKey)
                        + values.length);
                    }
                    // Elements map to parameters in index order, values[0] becoming the first
                    // argument.
                    return delegate.apply(values[0], values[1], values[2], values[3], values[4]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Catching Throwable and passing it to rethrow lets checked exceptions leave apply
            // without being wrapped.
            throw rethrow(thrown);
        }
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                Integer seed = (Integer)args[0];
                return RouteHelper.toEncodedValue(seed, ObjectSource.DEFAULT_SOURCE);
            case 2:
                Character[] characters = (Character[])args[0];
                int key = RandomSeeds.nextInt3();
                NullChecks.checkNotNull(characters, TextDecoder.decodeText("", (short) ((key | 0x3cc5) & (~key | ~15557))));
                char[] chars = new char[characters.length];
                for (int i = 0; i < characters.length; i++) {
                    // Auto-unboxing throws NullPointerException on a null element; {'a','b'}
                    // becomes char[]{'a','b'}.
                    chars[i] = characters[i];
                }
                return chars;
        }
        return null;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }

}
