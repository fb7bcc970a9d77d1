package app.core;

/** Load state of MediaItem's enabled attribute. */
public final class EnabledStateProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return MediaItem.getKeyK((MediaItem) item);
    }

    @Override
    public void put(Object item, Object value) {
        MediaItem.setKeyK((MediaItem) item, (AccessMode) value);
    }
}
