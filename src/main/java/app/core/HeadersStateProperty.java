package app.core;

/** Load state of MediaItem's headers attribute. */
public final class HeadersStateProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return MediaItem.getKeyF((MediaItem) item);
    }

    @Override
    public void put(Object item, Object value) {
        MediaItem.setKeyF((MediaItem) item, (AccessMode) value);
    }
}
