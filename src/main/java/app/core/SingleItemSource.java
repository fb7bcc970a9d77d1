package app.core;


/** A source of the one item it was built with. */
public class SingleItemSource<T> implements StreamSource<T> {
    public final T item;

    @SuppressWarnings("unchecked")
    public SingleItemSource(Object a0) {
        this.item = (T) a0;
    }

    public Object dispatch(int i, Object... objArr) {
        return item;
    }

    public Buffer2<T> getStream() {
        return null;
    }

}
