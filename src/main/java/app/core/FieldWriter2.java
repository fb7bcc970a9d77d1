package app.core;

/**
 * This interface can be used to update field values.
 *
 * @param <E> the element type
 */
public interface FieldWriter2<E>
{
    /**
     * Updates a field value.
     *
     * @param field         the field
     * @param value         the new value
     * @param accessFlag    the access mode
     * @param <V>           the value type
     */
    <V> void setValue(FieldDescriptor<E,V> field, V value, AccessMode accessFlag);

    /**
     * Updates an object field value.
     *
     * @param field         the field
     * @param value         the new value
     * @param accessFlag    the access mode
     */
    void setObject(FieldDescriptor<E,?> field, Object value, AccessMode accessFlag);

    /**
     * Updates a byte field value.
     *
     * @param field         the field
     * @param value         the new value
     * @param accessFlag    the access mode
     */
    void setByte(FieldDescriptor<E,Byte> field, byte value, AccessMode accessFlag);

    /**
     * Updates a bool field value.
     *
     * @param field         the field
     * @param value         the new value
     * @param accessFlag    the access mode
     */
    void setBool(FieldDescriptor<E,Boolean> field, boolean value, AccessMode accessFlag);

    /**
     * Updates a short field value.
     *
     * @param field         the field
     * @param value         the new value
     * @param accessFlag    the access mode
     */
    void setShort(FieldDescriptor<E,Short> field, short value, AccessMode accessFlag);

    /**
     * Updates a int field value.
     *
     * @param field         the field
     * @param value         the new value
     * @param accessFlag    the access mode
     */
    void setInt(FieldDescriptor<E,Integer> field, int value, AccessMode accessFlag);

    /**
     * Updates a long field value.
     *
     * @param field         the field
     * @param value         the new value
     * @param accessFlag    the access mode
     */
    void setLong(FieldDescriptor<E,Long> field, long value, AccessMode accessFlag);

    /**
     * Updates a float field value.
     *
     * @param field         the field
     * @param value         the new value
     * @param accessFlag    the access mode
     */
    void setFloat(FieldDescriptor<E,Float> field, float value, AccessMode accessFlag);

    /**
     * Updates a double field value.
     *
     * @param field         the field
     * @param value         the new value
     * @param accessFlag    the access mode
     */
    void setDouble(FieldDescriptor<E,Double> field, double value, AccessMode accessFlag);

    /**
     * Updates a field value without validation.
     *
     * @param field         the field
     * @param value         the new value
     * @param <V>           the value type
     */
    <V> void setUnchecked(FieldDescriptor<E,V> field, V value);

    // the names ObjectFieldAccessor gives the same setters
    default void setBoolean(FieldDescriptor<E,Boolean> field, boolean value, AccessMode accessFlag) {
        setBool(field, value, accessFlag);
    }

    default <V> void setTyped(FieldDescriptor<E,V> field, V value, AccessMode accessFlag) {
        setValue(field, value, accessFlag);
    }

    default <V> void set(FieldDescriptor<E,V> field, V value) {
        setUnchecked(field, value);
    }

    default Object dispatch(int what, Object... args) {
        return null;
    }

    default Object invoke(int id, Object... args) {
        return null;
    }
}
