package app.core;

/** Load state of MediaItem's duration attribute. */
public final class DurationStateProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return MediaItem.getKeyU((MediaItem) item);
    }

    @Override
    public void put(Object item, Object value) {
        MediaItem.setKeyU((MediaItem) item, (AccessMode) value);
    }
}
