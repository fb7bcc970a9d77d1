/*
 * Two tag-switched dispatchers. A static one folds an int array into a running minimum. An
 * instance one reads or writes the index field of a CacheRecord, and it backs the KeyedIndex
 * methods get, indexOf, setValue and setIntValue.
 */
package app.core;

public final class IntMinAccessor implements KeyedIndex {
    public static final int min(int acc, int... arr) {
        return (int) dispatchMin(158258, acc, arr);
    }

    public static Object dispatchMin(int tag, Object... args) {
        switch (tag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                int acc_ = (int) args[0];
                int[] arr = (int[]) args[1];
                // The fold starts from acc, so an empty array returns acc unchanged; acc 5 with
                // {7, 3} gives 3.
                for (int it : arr) {
                    acc_ = Math.min(acc_, it);
                }
                return acc_;
            default:
                return null;
        }
    }

    private Object dispatchAccessor(int tag, Object... args) {
        Integer result = null;
        switch (tag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Two read branches copy the index into result. Two write branches leave result null,
            // so they return null.
            case 937:
                result = ((CacheRecord) args[0]).index;
                break;
            case 5780:
                result = ((CacheRecord) args[0]).index;
                break;
            case 5935:
                // args[0] must be a CacheRecord, or the cast throws ClassCastException.
                Object o1 = (Object) args[0];
                Object arg0 = (Object) args[1];
                ((CacheRecord) o1).index = (Integer) arg0;
                break;
            case 5963:
                Object o = (Object) args[0];
                int arg01 = (int) args[1];
                ((CacheRecord) o).index = arg01;
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object get(Object obj) {
        return dispatchAccessor(449329, obj);
    }

    @Override
    public int indexOf(Object obj) {
        return (int) dispatchAccessor(599240, obj);
    }

    @Override
    public void setValue(Object obj, Object item) {
        dispatchAccessor(78469, obj, item);
    }

    @Override
    public void setIntValue(Object obj, int item) {
        dispatchAccessor(243347, obj, item);
    }

    public Object dispatch(int tag, Object... args) {
        return dispatchAccessor(tag, args);
    }

}
