/*
 * Adapts MediaItem objects to KeyedIndex by reading and writing their int priority field, and adds
 * a static Map.Entry wrapper and a range check. Callers reach the static helpers through
 * invokeStatic and the accessors through dispatch; both reduce the selector modulo a divisor built
 * from DispatchSeed at run time.
 */
package app.core;

import java.util.Map;

public final class EntryAdapter implements KeyedIndex {

    /**
     * The entry's key and value are copied into a new Unbox, so later changes to the entry's value
     * are not seen through it.
     */
    public static final Unbox wrap(Map.Entry entry) {
        return new Unbox(entry.getKey(), entry.getValue());
    }

    @Override
    public Object get(Object obj) {
        // Any argument that is not a MediaItem throws ClassCastException; the int priority comes
        // back boxed.
        return ((MediaItem) obj).priority;
    }

    @Override
    public void setValue(Object obj, Object val) {
        ((MediaItem) obj).priority = (Integer) val;
    }

    @Override
    public int getIntValue(Object value) {
        return ((MediaItem) value).priority;
    }

    @Override
    public void setIntValue(Object value, int val) {
        ((MediaItem) value).priority = val;
    }

    /**
     * True only for 19 through 23 inclusive, so 21 gives true while 18 or 24 give false.
     */
    public static boolean isInRange(int index) {
        switch (index) {
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                return true;
        }
        return false;
    }

    // Routes a selector code to the matching static method
    public static Object invokeStatic(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 2:
                return isInRange((Integer) args[0]);
            case 3:
                return wrap((Map.Entry) args[0]);
            default:
                return null;
        }
    }

    // Routes a selector code to the matching instance method
    public Object dispatch(int selector, Object... args) {
        // Codes 937 and 5780 both reach get; the setter cases break and then return null.
        switch (selector % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 937:
            case 5780:
                return get(args[0]);
            case 5935:
                setValue(args[0], args[1]);
                break;
            case 5963:
                setIntValue(args[0], (Integer) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }
}
