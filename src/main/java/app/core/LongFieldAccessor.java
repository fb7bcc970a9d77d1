/*
 * Reads and writes the duration field of a CookieEntity through the LongAccessor interface,
 * passing values as Long. It also has a static helper that joins an array of keys into a string
 * through ArrayJoiner. Each method forwards an integer code and its arguments to a switch, which
 * picks a branch from the code modulo a value derived from RandomSeeds.nextInt3().
 */
package app.core;

public final class LongFieldAccessor implements LongAccessor {
    private Object handle(int n, Object... args) {
        Long value = null;
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 937:
                value = ((CookieEntity) args[0]).duration;
                break;
            case 5354: {
                Object obj = args[0];
                // Unboxing throws NullPointerException if the boxed argument is null.
                long longValue = (Long) args[1];
                ((CookieEntity) obj).duration = longValue;
                break;
            }
            case 5384:
                value = ((CookieEntity) args[0]).duration;
                break;
            case 5935: {
                Object obj2 = args[0];
                Object newValue = args[1];
                ((CookieEntity) obj2).duration = (Long) newValue;
                break;
            }
            default:
                return null;
        }
        // The setter branches leave value null, so for them handle returns null.
        return value;
    }

    public static Object dispatchStatic(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Object[] keys = (Object[]) args[0];
                return ArrayJoiner.join(keys);
            }
            default:
                return null;
        }
    }

    public static final String resolveKey(Object[] keys) {
        return (String) dispatchStatic(39566, new Object[]{keys});
    }

    @Override
    public Object get(Object o) {
        return handle(159193, o);
    }

    @Override
    public void setLong(Object o, long value) {
        handle(44918, o, value);
    }

    @Override
    public long getLong(Object o) {
        // The cast and unboxing throw NullPointerException whenever handle returns null, as its
        // setter and default branches do.
        return (Long) handle(5384, o);
    }

    @Override
    public void set(Object o, Object o2) {
        handle(322447, o, o2);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return handle(n, args);
    }
}
