package app.core;

/** Load state of MediaItem's rating attribute. */
public final class RatingStateProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return MediaItem.getKeyQ((MediaItem) item);
    }

    @Override
    public void put(Object item, Object value) {
        MediaItem.setKeyQ((MediaItem) item, (AccessMode) value);
    }
}
