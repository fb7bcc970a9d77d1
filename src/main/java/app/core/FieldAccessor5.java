package app.core;

public final class FieldAccessor5 implements LongAccessor {
    public static volatile ThrowingFunction3 cachedValue;
    public static volatile ThrowingFunction3 fallback;

    public static ConnectionHandler getCurrent() {
        return (ConnectionHandler) dispatchStatic(230792);
    }

    // Reads or writes the duration field of the given record, depending on the selector.
    private Object dispatchField(int i, Object... args) {
        int key = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 937:
                return ((MediaEntity) (Object) (CacheRecord) args[0]).duration;
            case 5354:
                ((MediaEntity) (Object) (CacheRecord) args[0]).duration = ((Long) args[1]).longValue();
                return null;
            case 5384:
                return ((MediaEntity) (Object) (CacheRecord) args[0]).duration;
            case 5935:
                ((MediaEntity) (Object) (CacheRecord) args[0]).duration = (Long) args[1];
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                ConnectionHolder holder = ConnectionRegistry.current;
                // Returns null when no connection holder is registered, rather than failing.
                return holder != null ? holder.handler : null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object get(Object OBJ) {
        return dispatchField(600991, OBJ);
    }

    @Override
    public void put(Object OBJ, long j) {
        dispatchField(414182, OBJ, Long.valueOf(j));
    }

    @Override
    public long getLong(Object OBJ) {
        // The switch result is unboxed here, so a selector that lands on the default case throws
        // NullPointerException instead of returning a number.
        return ((Long) dispatchField(190016, OBJ)).longValue();
    }

    @Override
    public void set(Object OBJ, Object VALUE) {
        dispatchField(507079, OBJ, VALUE);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchField(i, objArr);
    }
}
