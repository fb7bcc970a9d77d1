/*
 * Groups static factories that check their arguments and pass them to other builders, plus a
 * function that applies the zipper of a wrapped AmbObservable to one value. The factories forward
 * to dispatchStatic and apply forwards to the instance dispatch. Each sends a fixed number, which
 * is reduced modulo a runtime key to choose a case, and a number that matches nothing returns
 * null.
 */
package app.core;

public class SourceAdapter2 implements ThrowingFunction3 {
    public final AmbObservable source;

    public static final ElementIterable create(ElementIterable s, KeyExtractor c)
    {
        return (ElementIterable)dispatchStatic(560492,s,c);
    }

    public static Object dispatchStatic(int _deadbeef, Object... _b) {
        // The selector is reduced modulo a key obtained at runtime
        switch (_deadbeef % (0x7c9f1820 ^ DispatchKey.value())) {

            // Both s and c must be non-null; c is wrapped in a KeyExtractorAdapter before
            // ClickListener.wrap combines it with s.
            case 2: {
                ElementIterable s = (ElementIterable<Object>)_b[0];
                KeyExtractor c = (KeyExtractor<Object, Object>)_b[1];

                MessageTask.checkNotNull(s, "");
                MessageTask.checkNotNull(c, "");
                return ClickListener.wrap(s, new KeyExtractorAdapter(c));
            }

            case 3: {
                Object first = (Object)_b[0];
                Object second = (Object)_b[1];
                Object third = (Object)_b[2];
                Object fourth = (Object)_b[3];
                Object fifth = (Object)_b[4];
                Object sixth = (Object)_b[5];
                Object seventh = (Object)_b[6];
                Object eighth = (Object)_b[7];
                Object ninth = (Object)_b[8];
                Object tenth = (Object)_b[9];

                // All ten values must pass NullChecks.requireParam before
                // MaxClickListener.ofValues receives them in the same order.
                NullChecks.requireParam(first, "");
                NullChecks.requireParam(second,"");
                NullChecks.requireParam(third,"");
                NullChecks.requireParam(fourth,"");
                NullChecks.requireParam(fifth,"");
                NullChecks.requireParam(sixth,"");
                NullChecks.requireParam(seventh,"");
                NullChecks.requireParam(eighth,"");
                NullChecks.requireParam(ninth,"");
                NullChecks.requireParam(tenth,"");
                return MaxClickListener.ofValues(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth);
            }
        }
        return null;
    }

    public static CacheEntry2 build(
        Object first,
        Object second,
        Object third,
        Object fourth,
        Object fifth,
        Object sixth,
        Object seventh,
        Object eighth,
        Object ninth,
        Object tenth
    )
    {
        // The result is cast to CacheEntry2, so a null from an unmatched case comes back as null.
        return (CacheEntry2)dispatchStatic(580275, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth);
    }

    public SourceAdapter2(AmbObservable s)
    {
        source = s;
    }

    @Override
    public Object apply(Object t) throws Exception {
        return dispatch(640075, t);
    }

    public Object dispatch(int _deadbeef, Object... _b) {
        try {
            switch (_deadbeef % (0x7c9f1820 ^ DispatchKey.value())) {

                case 457: {
                    Object t = (Object)_b[0];
                    // The value is wrapped in a one-element array because zipper.apply takes an
                    // array of inputs.
                    return source.zipper.apply(new Object[]{t});
                }

            }
        } catch (Throwable _ex) {
            // Any throwable, checked or not, is rethrown unchanged rather than wrapped, so checked
            // exceptions escape apply as they are.
            throw sneakyThrow(_ex);
        }

        return null;

    }

    /**
     * The cast to the type parameter is erased, so Java accepts throwing a checked exception here;
     * the method always throws, and its RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t)
    throws T
    {
        throw (T)t;
    }
}
