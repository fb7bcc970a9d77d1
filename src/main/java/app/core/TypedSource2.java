/*
 * Typed property that takes its label from LabelDecoder and its value type from a ValueHolder6
 * source, and reports that source as its only item. getItems and dispatch share dispatchImpl,
 * which passes keys it does not handle, after reduction, to TypedValueProperty.dispatch.
 */
package app.core;

public class TypedSource2<V> extends TypedValueProperty<V> {
	public final ValueHolder6<V> source;

	public TypedSource2(ValueHolder6<V> source) {
		super(LabelDecoder.decode("(<,", (short) (RandomSeeds.nextInt3() ^ 0x6195)), source.getValueType());
		this.source = source;
	}

	private Object dispatchImpl(int key, Object... args) {
		int reduced = key % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (reduced) {
		case 26:
			// A new one-element array is built on every call, so callers cannot change a shared
			// array.
			return new Object[]{this.source};
		default:
			return super.dispatch(reduced, args);
		}
	}

	@Override
	public Object[] getItems() {
		return (Object[]) this.dispatchImpl(639644);
	}

	@Override
	public Object dispatch(int key, Object... args) {
		return this.dispatchImpl(key, args);
	}
}
