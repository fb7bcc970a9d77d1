package app.core;

/** Load state of MediaItem's live attribute. */
public final class LiveStateProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return MediaItem.getKeyL((MediaItem) item);
    }

    @Override
    public void put(Object item, Object value) {
        MediaItem.setKeyL((MediaItem) item, (AccessMode) value);
    }
}
