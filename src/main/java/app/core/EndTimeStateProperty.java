package app.core;

/** Load state of MediaItem's endTime attribute. */
public final class EndTimeStateProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return MediaItem.getKeyW((MediaItem) item);
    }

    @Override
    public void put(Object item, Object value) {
        MediaItem.setKeyW((MediaItem) item, (AccessMode) value);
    }
}
