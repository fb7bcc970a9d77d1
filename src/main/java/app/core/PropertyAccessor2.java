/*
 * Reads and writes the type field of records that arrive as CacheRecord but must be MediaEntity
 * instances. get, indexOf, set and setInt all go through dispatch, and newAccessor builds a fresh
 * PriorityAccessor through invokeStatic. A record of any other class fails the cast with
 * ClassCastException.
 */
package app.core;

public final class PropertyAccessor2 implements KeyedIndex {
    public static Object invokeStatic(int selector, Object... args) {
        // Selectors are reduced by the runtime dispatch key before matching
        switch (selector % (0x7c9f1820 ^ DispatchKey.value())) {
            case 2:
                // Each call creates a separate PriorityAccessor. No instance is cached.
                return new PriorityAccessor();
            default:
                return null;
        }
    }

    public static PriorityAccessor newAccessor() {
        return (PriorityAccessor) invokeStatic(507740);
    }

    private final Object dispatch(int selector, Object... args) {
        // Selectors are reduced by the runtime dispatch key before matching
        switch (selector % (0x7c9f1820 ^ DispatchKey.value())) {
            case 5780
            :
                MediaEntity record = (MediaEntity) (CacheRecord) args[0];
                return record.type;
            case 5935
            :
                MediaEntity target = (MediaEntity) (CacheRecord) args[0];
                // The value must be an Integer, or the cast throws ClassCastException.
                Integer value = (Integer) args[1];
                target.type = value;
                return null;
            case 937
            :
                MediaEntity source = (MediaEntity) (CacheRecord) args[0];
                return source.type;
            case 5963
            :
                MediaEntity target2 = (MediaEntity) (CacheRecord) args[0];
                // This case receives the value that setInt passed in boxed form and unboxes it
                // before storing.
                int i = (Integer) args[1];
                target2.type = i;
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object get(Object record) {
        return this.dispatch(396577, record);
    }

    @Override
    public int indexOf(Object record) {
        // The dispatched result is unboxed here, so it must be a non-null Integer.
        return ((Integer) this.dispatch(256352, record)).intValue();
    }

    @Override
    public void set(Object record, Object value) {
        this.dispatch(632365, record, value);
    }

    @Override
    public void setInt(Object record, int value) {
        this.dispatch(632393, record, value);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return this.dispatch(selector, args);
    }
}
