package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The elements of a sequence without the first occurrence of one element. */
public class LiftedSource implements ElementIterable<Object> {
    public final ElementIterable<?> source;
    public final Object element;

    public LiftedSource(ElementIterable<?> source, Object element) {
        this.source = source;
        this.element = element;
    }

    @Override
    public Iterator<Object> iterator() {
        List<Object> rest = new ArrayList<>();
        boolean removed = false;
        for (Iterator<?> it = source.iterator(); it.hasNext(); ) {
            Object item = it.next();
            if (!removed && java.util.Objects.equals(item, element)) {
                removed = true;
            } else {
                rest.add(item);
            }
        }
        return rest.iterator();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
