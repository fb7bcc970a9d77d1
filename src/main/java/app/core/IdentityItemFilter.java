/*
 * A pass-through item filter: filterItems returns the very list it is given, and getName returns
 * the simple class name, both through handle with fixed keys. containsByte checks that the box is
 * non-null, widens the byte to a Short and asks the ValueBox whether it holds that value.
 */
package app.core;

import java.util.List;

public class IdentityItemFilter implements NamedItemFilter {
    public static Object handleStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 2:
                ValueBox valueBox = (ValueBox) args[0];
                byte byteValue = (Byte) args[1];
                NullChecks.checkParameter(valueBox, TextDecoder.decode("", (short) (MessageSeed.get() ^ 0xffff84a2)));
                // The byte is sign-extended, so a byte of -1 is looked up as the Short -1, not
                // 255.
                return valueBox.contains((Comparable) Short.valueOf((short) byteValue));
            default:
                return null;
        }
    }

    public static final boolean containsByte(ValueBox valueBox, byte b) {
        return (Boolean) handleStatic(158258, valueBox, b);
    }

    private Object handle(int i, Object... args) {
        Object result;
        switch (i % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 1819:
                result = getClass().getSimpleName();
                break;
            case 5262:
                // The same list instance is returned, so later changes made by the caller show up
                // in the result.
                result = (List) args[0];
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public String getName() {
        return (String) handle(87541, new Object[0]);
    }

    @Override
    public List<ViewState2> filterItems(List<ViewState2> list) {
        return (List) handle(130548, list);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
