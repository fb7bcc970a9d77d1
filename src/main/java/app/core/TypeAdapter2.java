package app.core;

// Supplies the one value it was made with: the first value of a generated sequence.
public class TypeAdapter2<T> implements ValueSupplier2<T> {
    public final T value;

    public TypeAdapter2(T value) {
        this.value = value;
    }

    @Override
    public T get3() {
        return value;
    }

    @Override
    public Object dispatchCall(int selector, Object... arguments) {
        return null;
    }
}
