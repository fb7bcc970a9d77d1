package app.core;

/** Load state of MediaItem's uri attribute. */
public final class UriStateProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return MediaItem.getKeyD((MediaItem) item);
    }

    @Override
    public void put(Object item, Object value) {
        MediaItem.setKeyD((MediaItem) item, (AccessMode) value);
    }
}
