package app.core;

/** Load state of MediaItem's size attribute. */
public final class SizeStateProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return MediaItem.getKeyC((MediaItem) item);
    }

    @Override
    public void put(Object item, Object value) {
        MediaItem.setKeyC((MediaItem) item, (AccessMode) value);
    }
}
