/*
 * Forwards PropertyMap updates from setListener to a ViewStateBinder's apply, and offers a static
 * lastOf that returns the final element of any Iterable. Both go through dispatch methods that
 * pick a case from the code modulo a runtime value, and codes matching no case return null.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public final class ItemHelper implements DispatchCallback {
    public final ViewStateBinder adapter;

    private Object dispatchRemove(int __op, Object... __args) {
        switch (__op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                // The map is passed on unchanged; apart from the adapter, ItemHelper keeps no
                // state of its own.
                this.adapter.apply((PropertyMap) __args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void setListener(PropertyMap propertyMap) {
        dispatchRemove(316469, propertyMap);
    }

    @Override
    public Object dispatch(int __op, Object... __args) {
        return dispatchRemove(__op, __args);
    }

    public ItemHelper(ViewStateBinder viewStateBinder) {
        this.adapter = viewStateBinder;
    }

    public static Object dispatchStatic(int __op, Object... __args) {
        switch (__op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Iterable iterable = (Iterable) __args[0];
                int classSeed = SeedStore.classSeed();
                short s = (short) ((~-29072 & classSeed) | (~classSeed & ~0x718f));
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    short[] sArr = JsonMapAccessor.decodeTable;
                    short s2 = sArr[i % sArr.length];
                    int i2 = s + i;
                    iArr[i] = forCode.decodeStep(encodeStep - ((~i2 & s2) | (~s2 & i2)));
                    i++;
                }
                MessageTask.checkNotNull(iterable, new String(iArr, 0, i));
                // A List is read by index in one step, so [a, b, c] gives c from index 2 without
                // walking the list; an empty list gives null.
                if (iterable instanceof List) {
                    List list = (List) iterable;
                    return list.isEmpty() ? null : list.get(list.size() - 1);
                }
                Object obj2 = null;
                // Other iterables are walked to the end, keeping the last element seen. An empty
                // iterable also gives null, so a null result cannot tell empty input from one
                // whose last element is null.
                Iterator it = iterable.iterator();
                if (!it.hasNext()) {
                    return null;
                }
                do {
                    obj2 = it.next();
                } while (it.hasNext());
                return obj2;
        }
        return null;
    }

    public static final Object lastOf(Iterable iterable) {
        return dispatchStatic(534116, iterable);
    }
}
