package app.core;

/** The iterator of each inner sequence or iterable (the flattening step of a flat-map). */
public final class KeyExtractorHolder implements ElementMapper {
    public static final KeyExtractorHolder INSTANCE = new KeyExtractorHolder();

    @Override
    public Object extractKey(Object item) {
        return item instanceof Iterable ? ((Iterable<?>) item).iterator() : ((ElementIterable<?>) item).iterator();
    }
}
