package app.core;

/**
 * Registry that keeps nothing: every operation is a no-op and lookups
 * answer {@code false} or {@code null}.
 */
public class TypeRegistry2 implements TypeRegistry {

    public static ConcurrentQueue valueOf(long l) {
        return (ConcurrentQueue) create(59348, l);
    }

    private Object dispatchInternal(int op, Object... a) {
        Boolean result = null;
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 555: //clear()
                break;
            case 5661: { //containsKey(Class<?> type, Object key)
                Class<?> type = (Class<?>) a[0];
                Object key = a[1];
                result = false;
                break;
            }
            case 5687: { //remove(Class<?> type)
                Class<?> type = (Class<?>) a[0];
                break;
            }
            case 5891: { //get(Class<T> type, Object key)
                Class<?> type = (Class<?>) a[0];
                Object key = a[1];
                result = null;
                break;
            }
            case 6334: { //store(Class<?> type, Object instance)
                Class<?> type = (Class<?>) a[0];
                Object instance = a[1];
                break;
            }
            case 6593: { //put(Class<T> type, Object key, T value)
                Class<?> type = (Class<?>) a[0];
                Object key = a[1];
                Object value = a[2];
                break;
            }
            default:
                return null;
        }

        return result;
    }

    public static Object create(int i, Object... a) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: { //valueOf(long l)
                long l = (long) a[0];
                return new ConcurrentQueue<>(l);
            }
            default:
                return null;
        }
    }

    @Override
    public void remove(Class<?> aClass) {

        dispatchInternal(388139, aClass); //remove(Class<?> type)

    }

    @Override
    public void clear() {

        dispatchInternal(409383); //clear()

    }

    @Override
    public <T> T get(Class<T> aClass, Object o) {
        return (T) dispatchInternal(572975, aClass, o); //get(Class<T> type, Object key)
    }

    @Override
    public void store(Class<?> aClass, Object o) {

        dispatchInternal(12928, aClass, o); //store(Class<?> type, Object instance)

    }

    @Override
    public boolean containsKey(Class<?> aClass, Object o) {
        return (Boolean) dispatchInternal(45225, aClass, o); //containsKey(Class<?> type, Object key)
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }

    @Override
    public <T> void put(Class<T> aClass, Object o, T t) {

        dispatchInternal(633023, aClass, o, t); //put(Class<T> type, Object key, T value)

    }
}
