/*
 * Collects a sequence of mixed values (nulls, boxed numbers, booleans, strings, boxed arrays and
 * nested buffers) in a list, and keeps a running size total in length. Every public method passes
 * a fixed opcode to the private dispatch. dispatch reduces the opcode modulo a key built from
 * DispatchKey and uses the result to pick a switch case. The adders return this, so calls can be
 * chained. In the cases, numbers and booleans add fixed widths, strings add their character
 * counts, a buffer adds its nested total, and null entries add nothing; clear resets both the list
 * and the total so they stay in step.
 */
package com.dortevik.revelocksdklib.models;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.core.DispatchKey;

public class DataBuffer<T> {

    /**
     * Entries are kept in insertion order. An array value, or a nested buffer's item list, takes a
     * single slot, and nulls are kept as entries.
     */
    public final List<Object> items = new ArrayList<>();
    /**
     * This is a running size total, not the entry count, so it can differ from size(). It grows by
     * 1, 4 or 8 for each non-null scalar, by the character count of each string and by a nested
     * buffer's own total. Because the field is public, direct writes to it skip these rules.
     */
    public int length = 0;

    /**
     * Like every public method, this passes a fixed opcode to dispatch and casts what comes back.
     * The case that runs depends on the runtime key, and a case that falls through to the final
     * return yields null.
     */
    public DataBuffer<T> addNull() {
        return (DataBuffer<T>) this.dispatch(619837);
    }

    public DataBuffer<T> addBuffer(DataBuffer<?> buffer) {
        return (DataBuffer<T>) this.dispatch(13190, buffer);
    }

    public DataBuffer<T> addBoolean(Boolean value) {
        return (DataBuffer<T>) this.dispatch(59349, value);
    }

    public DataBuffer<T> addDouble(Double value) {
        return (DataBuffer<T>) this.dispatch(580276, value);
    }

    public DataBuffer<T> addFloat(Float value) {
        return (DataBuffer<T>) this.dispatch(428615, value);
    }

    public DataBuffer<T> addInt(Integer value) {
        return (DataBuffer<T>) this.dispatch(422022, value);
    }

    public DataBuffer<T> addLong(Long value) {
        return (DataBuffer<T>) this.dispatch(389053, value);
    }

    public DataBuffer<T> addString(String value) {
        return (DataBuffer<T>) this.dispatch(369272, value);
    }

    public DataBuffer<T> addDoubleArray(Double[] value) {
        return (DataBuffer<T>) this.dispatch(362679, (Object) value);
    }

    public DataBuffer<T> addFloatArray(Float[] value) {
        return (DataBuffer<T>) this.dispatch(316522, (Object) value);
    }

    public DataBuffer<T> addIntArray(Integer[] value) {
        return (DataBuffer<T>) this.dispatch(204425, (Object) value);
    }

    public DataBuffer<T> addLongArray(Long[] value) {
        return (DataBuffer<T>) this.dispatch(158268, (Object) value);
    }

    public DataBuffer<T> addStringArray(String[] value) {
        return (DataBuffer<T>) this.dispatch(32983, (Object) value);
    }

    // Adds a value through the adder of its type
    public DataBuffer<T> add(Object value) {
        // The checks run in this order, so the first matching type wins. Anything not listed,
        // including a String, Short, Character or Boolean[], falls through to the last line and is
        // passed to addString as its String.valueOf text.
        if (value == null) return addNull();
        if (value instanceof DataBuffer) return addBuffer((DataBuffer<?>) value);
        if (value instanceof Boolean) return addBoolean((Boolean) value);
        if (value instanceof Double) return addDouble((Double) value);
        if (value instanceof Float) return addFloat((Float) value);
        if (value instanceof Integer) return addInt((Integer) value);
        if (value instanceof Long) return addLong((Long) value);
        if (value instanceof Double[]) return addDoubleArray((Double[]) value);
        if (value instanceof Float[]) return addFloatArray((Float[]) value);
        if (value instanceof Integer[]) return addIntArray((Integer[]) value);
        if (value instanceof Long[]) return addLongArray((Long[]) value);
        if (value instanceof String[]) return addStringArray((String[]) value);
        return addString(String.valueOf(value));
    }

    /**
     * Alias of add, with the same behaviour and return value.
     */
    public DataBuffer<T> append(Object value) {
        return add(value);
    }

    /**
     * The element is cast unchecked to whatever type the caller's assignment infers, so a mismatch
     * shows up as ClassCastException at the call site.
     */
    public <E> E get(int i) {
        return (E) this.dispatch(138488, i);
    }

    /**
     * Membership uses List.contains, so values compare by equals, while an array matches only the
     * very same array object.
     */
    public boolean contains(@Nullable Object o) {
        return ((Boolean) this.dispatch(474783, o));
    }

    public void clear() {
        this.dispatch(626446);
    }

    public int getLength() {
        return ((Integer) this.dispatch(178055));
    }

    public <E> List<E> getItems() {
        return (List<E>) this.dispatch(455004);
    }

    public boolean isEmpty() {
        return ((Boolean) this.dispatch(626449));
    }

    public int size() {
        return ((Integer) this.dispatch(52772));
    }

    /**
     * Helper for growing length by a fixed width; it goes back through dispatch with its own
     * opcode.
     */
    private void addWithWidth(Object value, int byteWidth) {
        this.dispatch(250594, value, byteWidth);
    }

    private void addArrayWithWidth(Object[] values, int byteWidth) {
        this.dispatch(184655, (Object) values, byteWidth);
    }

    private Object dispatch(int opcode, Object... args) {
        // The modulus comes from XOR with DispatchKey at runtime, so the case each caller reaches
        // depends on that key. A reduced value with no case returns null, and so do the cases that
        // break.
        switch (opcode % (0x7c9f1820 ^ DispatchKey.value())) {
            case 1:
                this.items.add(null);
                return this;
            case 2:
                DataBuffer<?> buffer = (DataBuffer<?>) args[0];
                if (buffer != null) {
                    // The nested buffer's item list is stored as one entry rather than having its
                    // elements spliced in, so size() grows by exactly one while length grows by
                    // the nested total.
                    items.add(buffer.getItems());
                    length += buffer.getLength();
                } else {
                    // A null buffer still takes a slot but adds nothing to length.
                    items.add(null);
                }
                return this;
            case 3: {
                Boolean value = (Boolean) args[0];
                items.add(value);
                addWithWidth(value, 1);
                return this;
            }
            case 4: {
                Double value = (Double) args[0];
                items.add(value);
                // The width is applied inline here: a non-null Double adds 8, and a null one takes
                // a slot at no size cost.
                if (value != null) length += 8;
                return this;
            }
            case 5: {
                Float value = (Float) args[0];
                items.add(value);
                addWithWidth(value, 4);
                return this;
            }
            case 6: {
                Integer value = (Integer) args[0];
                items.add(value);
                addWithWidth(value, 4);
                return this;
            }
            case 7: {
                Long value = (Long) args[0];
                items.add(value);
                addWithWidth(value, 8);
                return this;
            }
            case 8: {
                String value = (String) args[0];
                items.add(value);
                // This counts UTF-16 chars, not encoded bytes, so "héllo" adds 5.
                if (value != null) length += value.length();
                return this;
            }
            case 9: {
                Double[] array = (Double[]) args[0];
                items.add(array);
                // Each non-null element adds 8, so {1.0, null, 2.0} adds 16; a null array takes a
                // slot and adds nothing.
                addArrayWithWidth(array, 8);
                return this;
            }
            case 10: {
                Float[] array = (Float[]) args[0];
                items.add(array);
                addArrayWithWidth(array, 4);
                return this;
            }
            case 11: {
                Integer[] array = (Integer[]) args[0];
                items.add(array);
                addArrayWithWidth(array, 4);
                return this;
            }
            case 12: {
                Long[] array = (Long[]) args[0];
                items.add(array);
                addArrayWithWidth(array, 8);
                return this;
            }
            case 13: {
                String[] array = (String[]) args[0];
                items.add(array);
                if (array != null) {
                    // Sums the lengths of the non-null elements, e.g. {"ab", null, "c"} adds 3.
                    for (String item : array) {
                        if (item != null) length += item.length();
                    }
                }
                return this;
            }
            case 14: {
                int i = (int) args[0];
                // args[0] must be a boxed Integer. An index outside 0 to size()-1 throws
                // IndexOutOfBoundsException.
                return items.get(i);
            }
            case 15: {
                Object o = (Object) args[0];
                return items.contains(o);
            }
            case 16:
                items.clear();
                // Reset together with items so the total never outlives the entries it counted.
                length = 0;
                break;
            case 17:
                return length;
            case 18:
                return items;
            case 19:
                return items.isEmpty();
            case 20:
                return items.size();
            case 22: {
                Object value = (Object) args[0];
                int byteWidth = (int) args[1];
                // The width is added once for each non-null scalar, so a null value takes its slot
                // at no cost.
                if (value != null) length += byteWidth;
                break;
            }
            case 23: {
                Object[] array = (Object[]) args[0];
                int byteWidth = (int) args[1];
                if (array != null) {
                    // Adds byteWidth once per non-null element, e.g. three elements with one null
                    // at width 4 give 8.
                    for (Object item : array) {
                        if (item != null) length += byteWidth;
                    }
                }
                break;
            }
        }

        return null;
    }

    /**
     * Public entry to the private dispatch, passing the opcode and arguments through unchanged.
     */
    public Object dispatch2(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
