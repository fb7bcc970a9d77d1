/*
 * Reads and writes the license field of a StoredDocument through a get/put key-value interface. A
 * static helper also null-checks a short array and returns one element as a boxed Short. Each
 * route goes through a dispatch switch keyed on the id's remainder against a DispatchSeed-derived
 * value, and unmatched ids return null.
 */
package app.core;

public final class HolderAccessor implements KeyValueStore2 {
    public static int x = 2;
    public static long y = 3258103020495908596L;
    public static int z = 255;

    public static final Short getShortAt(short[] arr, final int index) {
        return (Short) HolderAccessor.dispatchShort(237386, arr, index);
    }

    public static Object dispatchShort(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2:
                return getShort2((short[])args[0], (int)args[1]);
            default:
                return null;
        }
    }

    private static Short getShort2(short[] arr, int index) {
        // A null array fails here with the decoded parameter name, before ShortArrays is reached.
        NullChecks.checkParameter(arr, ArgumentDecoder.decode("", (short) (DispatchSeed.value() ^ 0x510f)));
        return ShortArrays.shortAt(arr, index);
    }

    private Object dispatch(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 5935:
                dispatch507079(args[0], args[1]);
                return null;
            case 937:
                return dispatch33907(args[0]);
            default:
                return null;
        }
    }

    /**
     * The object must be a StoredDocument and the value a DrmLicense or null; anything else throws
     * ClassCastException.
     */
    private void dispatch507079(Object o, Object value) {
        ((StoredDocument) o).license = (DrmLicense) value;
    }

    private DrmLicense dispatch33907(Object o) {
        return ((StoredDocument) o).license;
    }

    @Override
    public Object get(final Object o) {
        // Returns the document's current license, which may be null when none has been stored.
        return dispatch(33907, o);
    }

    @Override
    public void put(final Object o, final Object value) {
        dispatch(507079, o, value);
    }

    public Object invoke(int n, Object... args) {
        return dispatch(n, args);
    }
}
