/*
 * Declares a visitor that reduces a FieldDescriptor to a float, byte, boolean, int, short, long,
 * double or generic value; reduceObjectFlag takes an extra boolean, and a dispatch hook takes a
 * numeric id with arguments.
 */
package app.core;

public interface ResultVisitor<E> {
	float reduceFloat(FieldDescriptor<E, Float> descriptor);

	<V> V reduceObjectFlag(FieldDescriptor<E, V> descriptor, boolean flag);

	byte reduceByte(FieldDescriptor<E, Byte> descriptor);

	boolean reduceBoolean(FieldDescriptor<E, Boolean> descriptor);

	<V> V reduceObject(FieldDescriptor<E, V> descriptor);

	int reduceInt(FieldDescriptor<E, Integer> descriptor);

	short reduceShort(FieldDescriptor<E, Short> descriptor);

	long reduceLong(FieldDescriptor<E, Long> descriptor);

	double reduceDouble(FieldDescriptor<E, Double> descriptor);

	Object dispatch(int fid, Object... args);
}
