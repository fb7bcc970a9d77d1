package app.core;

/** Load state of MediaItem's prefetched attribute. */
public final class PrefetchedStateProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return MediaItem.getKeyO((MediaItem) item);
    }

    @Override
    public void put(Object item, Object value) {
        MediaItem.setKeyO((MediaItem) item, (AccessMode) value);
    }
}
