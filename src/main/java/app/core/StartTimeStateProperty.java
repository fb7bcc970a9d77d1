package app.core;

/** Load state of MediaItem's startTime attribute. */
public final class StartTimeStateProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return MediaItem.getKeyV((MediaItem) item);
    }

    @Override
    public void put(Object item, Object value) {
        MediaItem.setKeyV((MediaItem) item, (AccessMode) value);
    }
}
