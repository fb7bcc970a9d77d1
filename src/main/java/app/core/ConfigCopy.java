/*
 * Copies a PropertySpec into a PropertyHolder field by field, and offers two static helpers: a
 * running accumulation of an array into a list, and a CharCursor over a char array. Both helpers
 * call the shared static dispatch with a code and their arguments, then cast its result. A null
 * from the default case comes back to the caller as null.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ConfigCopy<T, V> extends PropertyHolder<T, V> {
    /**
     * Every inherited field is set here from the matching getter or is-method, and nothing in this
     * class reads the descriptor again later.
     */
    public ConfigCopy(PropertySpec<T, V> propertyDescriptor) {
        target = propertyDescriptor.getTarget();
        converter = propertyDescriptor.getConverter();
        flags = propertyDescriptor.getFlags();
        ownerClass = propertyDescriptor.getOwnerClass();
        label = propertyDescriptor.getLabel();
        hintMapper = propertyDescriptor.getHintMapper();
        defaultValue = propertyDescriptor.getDefaultValue();
        key = propertyDescriptor.getKey();
        parser = propertyDescriptor.getParser();
        valueClass = propertyDescriptor.getValueClass();
        groups = propertyDescriptor.getGroups();
        modifier = propertyDescriptor.getModifier();
        required = propertyDescriptor.isRequired();
        indexed = propertyDescriptor.isIndexed();
        typed = propertyDescriptor.isTyped();
        hidden = propertyDescriptor.isHidden();
        visible = propertyDescriptor.isVisible();
        unique = propertyDescriptor.isUnique();
        readOnly = propertyDescriptor.isReadOnly();
        deprecated = propertyDescriptor.isDeprecated();
        sortable = propertyDescriptor.isSortable();
        order = propertyDescriptor.getOrder();
        owner = propertyDescriptor.getOwner();
        setter = propertyDescriptor.getSetter();
        name = propertyDescriptor.getName();
        accessor = propertyDescriptor.getAccessor();
        mapper = propertyDescriptor.getMapper();
        defaultType = propertyDescriptor.getDefaultType();
        accessorOptions = propertyDescriptor.getAccessorOptions();
        prefix = propertyDescriptor.getPrefix();
        options = propertyDescriptor.getOptions();
        valueType = propertyDescriptor.getValueType();
        type = propertyDescriptor.getType();
        rangeOf = propertyDescriptor.getRangeOf();
    }

    /**
     * Returns the running results: the initial value first, then the value after combining each
     * element in order.
     */
    public static final List accumulateList(Object[] objArr, Object obj, Combiner combiner) {
        Object dispatch = dispatch(639645, objArr, obj, combiner);
        if (dispatch != null) {
            return (List) dispatch;
        }
        return null;
    }

    public static final CharCursor wrapCharArray(char[] cArr) {
        Object dispatch = dispatch(28, cArr);
        if (dispatch != null) {
            return (CharCursor) dispatch;
        }
        return null;
    }

    // Routes to the case selected by the remainder of mValue.
    public static Object dispatch(int mValue, Object... array) {
        // Holds the list built by the accumulation case, whichever branch produces it.
        Object singleton;
        switch (mValue % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 27: {
                // Slots follow the order accumulateList uses: elements, initial value, combiner.
                Object[] objArr = (Object[]) array[0];
                Object obj = array[1];
                Combiner combiner = (Combiner) array[2];
                int next = IntSource.next();
                short key = (short) ((next | -965) & ((~next) | (~-965)));
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphTable table = GlyphTable.of(codePoint);
                    codePoints[length] = table.codePointAt((key ^ length) + table.indexOf(codePoint));
                    length++;
                }
                MessageTask.checkNotNull(objArr, new String(codePoints, 0, length));
                int next2 = Sequence.nextInt();
                short key2 = (short) ((next2 | -942) & ((~next2) | (~-942)));
                int[] codePoints2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int length2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    GlyphTable table = GlyphTable.of(codePoint);
                    codePoints2[length2] = table.codePointAt(table.indexOf(codePoint) - (key2 + key2 + key2 + length2));
                    length2++;
                }
                MessageTask.checkNotNull(combiner, new String(codePoints2, 0, length2));
                // An empty array yields only the initial value through ListFactory.singleton, so
                // this branch also starts with the initial value.
                if (objArr.length == 0) {
                    singleton = ListFactory.singleton(obj);
                } else {
                    // One slot for the initial value plus one per element.
                    List arrayList = new ArrayList(objArr.length + 1);
                    arrayList.add(obj);
                    for (Object obj2 : objArr) {
                        // The accumulator is reassigned before it is stored, so each entry already
                        // includes the current element; with elements {2, 3}, start 1 and addition
                        // as the combiner, the list is [1, 3, 6].
                        obj = combiner.combine(obj, obj2);
                        arrayList.add(obj);
                    }
                    singleton = arrayList;
                }
                return singleton;
            }
            case 28: {
                // The array is passed straight to the CharArrayCursor constructor after the
                // MessageTask.checkNotNull call.
                char[] cArr = (char[]) array[0];
                int next3 = Sequence.nextInt();
                MessageTask.checkNotNull(cArr, BooleanSingleWrapper.decryptString("", (short) ((next3 | -30384) & ((~next3) | (~-30384)))));
                return new CharArrayCursor(cArr);
            }
            default:
                return null;
        }
    }
}
