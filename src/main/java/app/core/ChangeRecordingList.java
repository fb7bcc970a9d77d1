/*
 * Records every field write it receives as a value in its own list, and can also pass the same
 * write on to a ChangeSink. Each FieldWriter2 setter hands its arguments to handleCall with a
 * fixed id, and dispatch lets callers supply the id directly. handleCall picks a case from the
 * remainder of that id against a value mixed from RandomSeeds.nextInt3(). A matching case first
 * forwards the write to observer, if one is set, and then appends the value, boxed for primitives.
 * The list therefore holds values in call order, without their fields or access modes, and a
 * remainder that matches no case does nothing.
 */
package app.core;

import java.util.ArrayList;

/**
 * The element type is Object rather than E because the entries are field values of mixed boxed
 * types such as Float, Byte and Long.
 */
public class ChangeRecordingList<E> extends ArrayList<Object> implements FieldWriter2<E> {
	/**
	 * Public and mutable, and left null by the no-argument constructor; while it is null, writes
	 * are still recorded but no sink is notified.
	 */
	public ChangeSink<E> observer;
	
	public ChangeRecordingList() {
		super();
	}
	
	public ChangeRecordingList(ChangeSink<E> observer) {
		super();
		this.observer = observer;
	}

    /**
     * Returns null in every case and is used only for its side effects. Casting args throws
     * ClassCastException when dispatch passes arguments of the wrong types, and unboxing a null
     * primitive argument throws NullPointerException.
     */
    private Object handleCall(int id, Object... args) {
        // The divisor comes from RandomSeeds.nextInt3(), so the case an id reaches is decided at
        // run time by this remainder, not by the id alone.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5441:
                {
                    FieldDescriptor field = (FieldDescriptor) args[0];
                    float floatValue = (Float) args[1];
                    AccessMode mode = (AccessMode) args[2];
                    // observer is read once into a local so that the null check and the call use
                    // the same reference, even if the field is reassigned in between.
                    ChangeSink<E> sink = observer;
                    if (sink != null) {
                        sink.setFloat(field, floatValue, mode);
                    }
                    // The value is appended only after the sink has been notified, so a sink that
                    // throws leaves this value unrecorded.
                    add(Float.valueOf(floatValue));
                    break;
                }
            case 5522:
                {
                    FieldDescriptor field = (FieldDescriptor) args[0];
                    Object value = (Object) args[1];
                    AccessMode mode = (AccessMode) args[2];
                    ChangeSink<E> sink = observer;
                    if (sink != null) {
                        sink.setObject(field, value, mode);
                    }
                    add(value);
                    break;
                }
            case 5710:
                {
                    FieldDescriptor field = (FieldDescriptor) args[0];
                    byte byteValue = (Byte) args[1];
                    AccessMode mode = (AccessMode) args[2];
                    ChangeSink<E> sink = observer;
                    if (sink != null) {
                        sink.setByte(field, byteValue, mode);
                    }
                    add(Byte.valueOf(byteValue));
                    break;
                }
            case 5837:
                {
                    FieldDescriptor field = (FieldDescriptor) args[0];
                    Object value = (Object) args[1];
                    AccessMode mode = (AccessMode) args[2];
                    ChangeSink<E> sink = observer;
                    if (sink != null) {
                        sink.setValue(field, value, mode);
                    }
                    add(value);
                    break;
                }
            case 5890:
                {
                    FieldDescriptor field = (FieldDescriptor) args[0];
                    long longValue = (Long) args[1];
                    AccessMode mode = (AccessMode) args[2];
                    ChangeSink<E> sink = observer;
                    if (sink != null) {
                        sink.setLong(field, longValue, mode);
                    }
                    add(Long.valueOf(longValue));
                    break;
                }
            case 5904:
                {
                    FieldDescriptor field = (FieldDescriptor) args[0];
                    short shortValue = (Short) args[1];
                    AccessMode mode = (AccessMode) args[2];
                    ChangeSink<E> sink = observer;
                    if (sink != null) {
                        sink.setShort(field, shortValue, mode);
                    }
                    add(Short.valueOf(shortValue));
                    break;
                }
            case 6131:
                {
                    FieldDescriptor field = (FieldDescriptor) args[0];
                    double doubleValue = (Double) args[1];
                    AccessMode mode = (AccessMode) args[2];
                    ChangeSink<E> sink = observer;
                    if (sink != null) {
                        sink.setDouble(field, doubleValue, mode);
                    }
                    add(Double.valueOf(doubleValue));
                    break;
                }
            case 6145:
                {
                    FieldDescriptor field = (FieldDescriptor) args[0];
                    int intValue = (Integer) args[1];
                    AccessMode mode = (AccessMode) args[2];
                    ChangeSink<E> sink = observer;
                    if (sink != null) {
                        sink.setInt(field, intValue, mode);
                    }
                    add(Integer.valueOf(intValue));
                    break;
                }
            case 6456:
                {
                    FieldDescriptor field = (FieldDescriptor) args[0];
                    boolean booleanValue = (Boolean) args[1];
                    AccessMode mode = (AccessMode) args[2];
                    ChangeSink<E> sink = observer;
                    if (sink != null) {
                        sink.setBool(field, booleanValue, mode);
                    }
                    add(Boolean.valueOf(booleanValue));
                    break;
                }
            // This case reads only a field and a value, because setUnchecked carries no
            // AccessMode.
            case 6484:
                {
                    FieldDescriptor field = (FieldDescriptor) args[0];
                    Object value = (Object) args[1];
                    ChangeSink<E> sink = observer;
                    if (sink != null) {
                        sink.setUnchecked(field, value);
                    }
                    add(value);
                    break;
                }
            // An unmatched remainder skips both the sink and the list.
            default:
                return null;
        }
        return null;
    }

    @Override
    public void setFloat(FieldDescriptor<E, Float> fieldDescriptor, float value, AccessMode accessMode) {
        // Like every setter here, this passes a fixed id with its arguments; the primitive is
        // autoboxed into the varargs array and unboxed again in handleCall.
        handleCall(262607, fieldDescriptor, value, accessMode);
    }

    @Override
    public void setObject(FieldDescriptor<E, ?> fieldDescriptor, Object value, AccessMode accessMode) {
        handleCall(91244, fieldDescriptor, value, accessMode);
    }

    @Override
    public void setByte(FieldDescriptor<E, Byte> fieldDescriptor, byte value, AccessMode accessMode) {
        handleCall(51868, fieldDescriptor, value, accessMode);
    }

    @Override
    public <V> void setValue(FieldDescriptor<E, V> fieldDescriptor, V value, AccessMode accessMode) {
        handleCall(335537, fieldDescriptor, value, accessMode);
    }

    @Override
    public void setLong(FieldDescriptor<E, Long> fieldDescriptor, long value, AccessMode accessMode) {
        handleCall(223492, fieldDescriptor, value, accessMode);
    }

    @Override
    public void setShort(FieldDescriptor<E, Short> fieldDescriptor, short value, AccessMode accessMode) {
        handleCall(249882, fieldDescriptor, value, accessMode);
    }

    @Override
    public void setDouble(FieldDescriptor<E, Double> fieldDescriptor, double value, AccessMode accessMode) {
        handleCall(579809, fieldDescriptor, value, accessMode);
    }

    @Override
    public void setInt(FieldDescriptor<E, Integer> fieldDescriptor, int value, AccessMode accessMode) {
        handleCall(513883, fieldDescriptor, value, accessMode);
    }

    @Override
    public void setBool(FieldDescriptor<E, Boolean> fieldDescriptor, boolean value, AccessMode accessMode) {
        handleCall(494412, fieldDescriptor, value, accessMode);
    }

    @Override
    public <V> void setUnchecked(FieldDescriptor<E, V> fieldDescriptor, V value) {
        // Passes only the field and the value, with no access mode.
        handleCall(520816, fieldDescriptor, value);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
