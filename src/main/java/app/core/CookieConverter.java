/*
 * Wraps a CookieSource and an AbstractScheduler and turns a CookieInput into a ConvertedObservable
 * that holds this converter. apply, create and invoke all pass an operation code and their
 * arguments to one instance dispatcher. A separate static dispatcher serves tryParse, which
 * returns the mapper's key for an input only when that input is numeric. Both dispatchers pick a
 * case from the remainder of the code divided by a value built from a constant and
 * RandomSeeds.nextInt(), and return null when no case matches.
 */
package app.core;

public class CookieConverter implements ThrowingFunction3 {
    public final CookieSource source;
    public final AbstractScheduler resolver;

    public CookieConverter(CookieSource source
            , AbstractScheduler resolver) {
        this.source = source;
        this.resolver = resolver;
    }

    public static final Object tryParse(String input, KeyExtractor mapper) {
        return dispatchStatic(435207, input, mapper);
    }

    // Routes the instance operations by operation code.
    private Object dispatchCreate(int id, Object... args) {
        CookieInput cookieInput;
        // The divisor is recomputed on every call, so the case reached depends on what
        // RandomSeeds.nextInt() returns; any remainder other than 1 or 457 yields null.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 1: {
                cookieInput = (CookieInput) args[0];
                // Both matching cases build the same kind of result, passing this converter so the
                // observable can reach source and resolver.
                return new ConvertedObservable(this, cookieInput);
            }
            case 457: {
                cookieInput = (CookieInput) args[0];
                return new ConvertedObservable(this, cookieInput);
            }
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object cookieInput) throws Exception {
        return dispatchCreate(554353
                , cookieInput);
    }

    public Observable7 create(CookieInput cookieInput) {
        return (Observable7) dispatchCreate(468175
                , cookieInput);
    }

    public Object invoke(int p1, Object... p2) {
        return dispatchCreate(p1, p2);
    }

    // Routes the static helpers by operation code.
    public static Object dispatchStatic(int arg, Object... args) {
        switch (arg % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 3: {
                String input = (String) args[0];
                KeyExtractor mapper = (KeyExtractor) args[1];
                Object parsed = null;
                try {
                    // A NumberFormatException from the mapper is swallowed, so null comes back
                    // both for non-numeric input and for a failed extraction.
                    if (Defaults9.numberChecker.isNumeric
                            ((CharSequence) (input)))
                        parsed = mapper.extractKey(input);
                } catch (NumberFormatException ignored) {
                }
                return parsed;
            }
        }
        return null;
    }

}
