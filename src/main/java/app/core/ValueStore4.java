/*
 * Holds a static right fold over a short array and a helper that turns a char into its int code.
 * It also serves as a KeyValueStore2 whose get and put read and write a CacheRecord's AccessMode
 * through CacheRecord's static methods. Every entry passes a fixed selector through a switch on
 * the selector modulo a value mixed from RandomSeeds.nextInt3(). The class also keeps mutable
 * static ripple settings and an ENABLED flag that starts false.
 */
package app.core;

public final class ValueStore4 implements KeyValueStore2 {

    /**
     * These are public and not final, so any class can change them and every reader sees the
     * change.
     */
    public static float RIPPLE_MAX_RADIUS = 256f;
    public static int RIPPLE_MAX_CLICKS_GAP = 20;
    public static float RIPPLE_FADE_OPACITY = 0.3f;

    public static boolean ENABLED = false;

    public static final Object reduce(short[] buffer, Object initial, Folder folder) {
        return transform(131886, buffer, initial, folder);
    }

    public static Object transform(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                // Widens the char to its int code, so 'A' gives 65; args[0] must be a Character.
                result = (int) ((Character) args[0]).charValue();
                break;
            // Right fold: result starts as the initial value, and folder.fold gets the index, the
            // element and the running result. For values {1, 2} it computes fold(0, 1, fold(1, 2,
            // initial)).
            case 6: {
                short[] values = (short[]) args[0];
                result = args[1];
                Folder folder = (Folder) args[2];
                short key = (short) (RandomSeeds.nextInt3() ^ 0x4f2a);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + length));
                    length++;
                }
                ParameterChecks.checkNotNull(values, new String(codes, 0, length));
                ParameterChecks.checkNotNull(folder, LabelDecoder.decode("", (short) (IntSource.next() ^ 0xffffa8aa)));
                // Folds from the last element down to the first.
                for (int index = ArrayUtil.getLastIndex(values); index >= 0; index--) {
                    result = folder.fold(index, values[index], result);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final int codeOf(char c) {
        return (Integer) transform(415427, c);
    }

    public void attach(CacheRecord record, AccessMode accessMode) {
        this.dispatchPrivate(619838, record, accessMode);
    }

    public AccessMode findChild(CacheRecord record) {
        return (AccessMode) this.dispatchPrivate(6595, record);
    }

    @Override
    public Object get(Object object) {
        return this.dispatchPrivate(277885, object);
    }

    @Override
    public void put(Object record, Object accessMode) {
        this.dispatchPrivate(447733, record, accessMode);
    }

    public Object dispatch(int selector, Object... args) {
        return this.dispatchPrivate(selector, args);
    }

    /**
     * Cases 937 and 5935 call findChild and attach, which dispatch again with their own selectors.
     * Those selectors must not reduce back to 937 or 5935, or the calls recurse.
     */
    private Object dispatchPrivate(int selector, Object... args) {
        AccessMode accessMode = null;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // Reading the record's access mode is the only case here whose value is returned.
                accessMode = CacheRecord.getAccessMode((CacheRecord) args[0]);
                break;
            case 2:
                // After a write, accessMode is still null, so put and attach return nothing.
                CacheRecord.setAccessMode((CacheRecord) args[0], (AccessMode) args[1]);
                break;
            case 937:
                accessMode = this.findChild((CacheRecord) args[0]);
                break;
            case 5935:
                this.attach((CacheRecord) args[0], (AccessMode) args[1]);
                break;
            default:
                return null;
        }
        return accessMode;
    }

}
