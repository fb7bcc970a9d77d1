package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The values of a flat-mapped source, one source value at a time: the mapper's value, or each value of the Iterable it gives. */
public final class FlowResult<T> implements Iterable<T> {
    public final ValueSupplier2<?> source;
    public final Function mapper;

    public FlowResult(ValueSupplier2<?> source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Iterator<T> iterator() {
        List<T> out = new ArrayList<>();
        Iterator<?> it = (Iterator<?>) source.get3();
        while (it.hasNext()) {
            Object mapped = mapper.apply(it.next());
            if (mapped instanceof Iterable) {
                for (Object value : (Iterable<?>) mapped) out.add((T) value);
            } else if (mapped != null) {
                out.add((T) mapped);
            }
        }
        return out.iterator();
    }
}
