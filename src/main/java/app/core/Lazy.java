/*
 * Caches a value that its ValueSupplier produces once, using double-checked locking on the
 * volatile _value field. UNINITIALIZED marks a value not yet computed. get() passes through the
 * instance dispatcher to _get. After the first successful computation, the initializer is released
 * and later reads skip the lock. The static asLazy and asSupplier wrap any supplier in a Lazy
 * unless it already has the required type.
 */
package app.core;

public final class Lazy<T> implements ValueSupplier<T>, Getter<T> {

    /**
     * An identity sentinel distinct from every supplier result, so even a null result is cached
     * and not recomputed.
     */
    public static final Object UNINITIALIZED = new Object();
    /**
     * Volatile so that an unlocked reader that sees a non-sentinel value also sees it fully
     * published.
     */
    public volatile Object _value = Lazy.UNINITIALIZED;
    /**
     * Read only under the lock while _value is still the sentinel; nulled once the value is
     * stored.
     */
    public volatile ValueSupplier<T> initializer;

    public Lazy(ValueSupplier<T> initializer) {
        this.initializer = initializer;
    }

    public static <P extends ValueSupplier<T>, T> Getter<T> asLazy(P p) {
        return (Getter) dispatchStatic(369267, p);
    }

    public static <P extends ValueSupplier<T>, T> ValueSupplier<T> asSupplier(P p) {
        return (ValueSupplier) dispatchStatic(316516, p);
    }

    // Routes a static call id to its implementation.
    public static Object dispatchStatic(int flag, Object... parameters) {
        Object result;
        switch (flag % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 3:
                result = _asLazy((ValueSupplier) parameters[0]);
                break;
            case 4:
                result = _asSupplier((ValueSupplier) parameters[0]);
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * A supplier that is already a Getter is returned as is; otherwise the result of
     * CacheCleanupTask.wrap is placed in a new Lazy.
     */
    private static Object _asLazy(ValueSupplier p) {
        if (p instanceof Getter) {
            return p;
        }
        return new Lazy<>((ValueSupplier) CacheCleanupTask.wrap(p));
    }

    /**
     * Calls CacheCleanupTask.wrap but wraps the original p, returning p itself when it is already
     * a Lazy.
     */
    private static Object _asSupplier(ValueSupplier p) {
        CacheCleanupTask.wrap(p);
        if (p instanceof Lazy) {
            return p;
        }
        return new Lazy<>(p);
    }

    // Routes an instance call id to its implementation.
    private Object dispatchInstance(int flag, Object... parameters) {
        switch (flag % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 932:
                return _get();
            default:
                return null;
        }
    }

    @Override
    public T get() {
        return (T) dispatchInstance(113030);
    }

    private Object _get() {
        // Fast path: once initialized, get returns here without taking the lock.
        Object local = _value;
        if (local == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock, because another thread may have finished initializing
                // while this one waited.
                local = _value;
                if (local == UNINITIALIZED) {
                    local = initializer.get();
                    Object current = _value;
                    // If _value changed while the initializer ran, the call fails with
                    // IllegalStateException naming both values. The exceptions are a NumberOps
                    // instance or the very object just computed.
                    if (current != UNINITIALIZED && !(current instanceof NumberOps) && current != local) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(MessageDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffb785),
                                (short) ~(ShiftSeed.value() ^ 0x6ae1))).append(current);

                        short first = (short) ~(MaskSeed.value() ^ 0x36c5);
                        short second = (short) ~(MaskSeed.value() ^ 0x5d67);
                        int[] middle = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            middle[index] = mapper.fromValue(first + index + mapper.toValue(codePoint) + second);
                            index++;
                        }
                        builder.append(new String(middle, 0, index)).append(local);

                        short tailFirst = (short) ~(DecodeSeed.value() ^ 0x426e);
                        short tailSecond = (short) (DecodeSeed.value() ^ 0xffffcdfe);
                        int[] tail = new int["".length()];
                        CodePointReader tailReader = new CodePointReader("");
                        int tailIndex = 0;
                        while (tailReader.hasNext()) {
                            int codePoint = tailReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            tail[tailIndex] = mapper.fromValue(mapper.toValue(codePoint) - (tailIndex * tailSecond ^ tailFirst));
                            tailIndex++;
                        }
                        throw new IllegalStateException(builder.append(new String(tail, 0, tailIndex)).toString());
                    }
                    // The value is stored before the initializer is dropped; afterwards _value is
                    // no longer the sentinel, so the initializer is never read again.
                    _value = local;
                    initializer = null;
                }
            }
        }
        return local;
    }

    public Object dispatch80(int flag, Object... parameters) {
        return dispatchInstance(flag, parameters);
    }

}
