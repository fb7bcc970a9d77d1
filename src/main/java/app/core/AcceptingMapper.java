/*
 * Wraps a two-argument consumer so it can be called as a two-argument function that runs the
 * consumer and hands back its first argument. It also offers a static index lookup on an int
 * array. The public methods and both apply overloads pass a fixed number to a dispatcher. That
 * dispatcher's switch picks the work from the number reduced modulo a runtime key, and unmatched
 * numbers yield null. Exceptions the consumer throws are rethrown as they are through sneakyThrow.
 */
package app.core;

public final class AcceptingMapper<T, S> implements ThrowingBiFunction2 {

    /**
     * Consumer run with the incoming value and observer; it may throw checked exceptions.
     */
    public final ThrowingBiConsumer<S, Observer2<T>> mapper;

    public AcceptingMapper(ThrowingBiConsumer<S, Observer2<T>> mapper) {
        this.mapper = mapper;
    }

    /**
     * Null-checks the array, then returns what ClickHandler34.indexOf gives for the position,
     * unboxed by the int cast.
     */
    public static final int elementAt(int[] array, int at) {
        return (int) invokeStatic(481364, array, at);
    }

    // Calls are routed by an index reduced modulo a runtime key.
    public static Object invokeStatic(int magic, Object... args) {
        switch (magic % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int[] array = (int[]) args[0];
                int at = (Integer) args[1];
                int seed = ComparisonMode.getDefaultMode();
                // Mixes the seed with fixed constants bit by bit; only the low 16 bits survive the
                // short cast.
                short base = (short) (~-31233 & seed | ~seed & ~0x7a00);
                // Decodes the parameter name used in the null check message.
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    int charValue = transform.toValue(codePoint);
                    int doubled = base + base;
                    decoded[index] = transform.fromValue(charValue - (doubled + index));
                    index++;
                }
                MessageTask.checkNotNull(array, new String(decoded, 0, index));
                return ClickHandler34.indexOf(array, at);
            }
            default:
                return null;
        }
    }

    private Object acceptImpl(int magic, Object... args) {
        try {
            switch (magic % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 5562:
                    S p1;
                    p1 = (S) args[0];
                    Observer2<T> p2;
                    p2 = (Observer2<T>) (Object) args[1];
                    // Any Throwable thrown here, checked or not, reaches the catch below.
                    mapper.accept(p1, p2);
                    // Returns the input value, not anything the consumer produced, so callers get
                    // back the same object they passed in.
                    return p1;
                default:
                    return null;
            }
        } catch (Throwable t) {
            // sneakyThrow always throws, so nothing is returned here; the throw keyword only
            // satisfies the compiler.
            throw sneakyThrow(t);
        }

    }

    @Override
    public Object apply(Object arg1, Object arg2) throws Exception {
        return acceptImpl(447360, arg1, arg2);
    }

    @Override
    public Object apply(int magic, Object... args) {
        return acceptImpl(magic, args);
    }

    // Rethrows a checked exception without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
