/*
 * Adapts the FlagSet interface onto the flag field of MediaItem objects: get, put, setFlag and
 * contains each pass a fixed code and their arguments to runOp, whose cases read or write that
 * field, and the static create goes through dispatchStatic, whose one case builds a new
 * ConcurrentQueue. The class keeps no state of its own.
 */
package app.core;

public final class FlagMap implements FlagSet {
    /**
     * Every case casts the first argument to MediaItem, so another type fails with
     * ClassCastException; the write cases take the new value from the second argument, and one of
     * them unboxes it, which throws on null.
     */
    private Object runOp(int i, Object... objArr) {
        int i2 = i;
        switch (i2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 937:
                return ((MediaItem) objArr[0]).flag;
            case 5495:
                return ((MediaItem) objArr[0]).flag;
            case 5935:
                ((MediaItem) objArr[0]).flag = (Boolean) objArr[1];
                return null;
            case 6061:
                ((MediaItem) objArr[0]).flag = ((Boolean) objArr[1]).booleanValue();
                return null;
            default:
                return null;
        }
    }

    public static ConcurrentQueue create() {
        return (ConcurrentQueue) dispatchStatic(26378);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        int i2 = i;
        switch (i2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return new ConcurrentQueue<>();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return runOp(i, objArr);
    }


    @Override
    public Object get(Object obj) {
        return runOp(152599, obj);
    }

    @Override
    public void put(Object obj, Object obj2) {
        runOp(104845, obj, obj2);
    }

    @Override
    public void setFlag(Object obj, boolean z) {
        runOp(19249, obj, z);
    }

    @Override
    public boolean contains(Object obj) {
        return ((Boolean) runOp(467075, obj)).booleanValue();
    }
}
