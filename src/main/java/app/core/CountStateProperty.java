package app.core;

/** Load state of MediaItem's count attribute. */
public final class CountStateProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return MediaItem.getKeyS((MediaItem) item);
    }

    @Override
    public void put(Object item, Object value) {
        MediaItem.setKeyS((MediaItem) item, (AccessMode) value);
    }
}
