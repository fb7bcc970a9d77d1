package app.core;

/** Load state of MediaItem's visible attribute. */
public final class VisibleStateProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return MediaItem.getKeyJ((MediaItem) item);
    }

    @Override
    public void put(Object item, Object value) {
        MediaItem.setKeyJ((MediaItem) item, (AccessMode) value);
    }
}
