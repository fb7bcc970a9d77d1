package app.core;

/** A function over elements, as the grouping and mapping helpers call it. */
public interface ElementMapper extends KeyExtractor<Object, Object> {
    default Object map(Object element) {
        return extractKey(element);
    }
}
