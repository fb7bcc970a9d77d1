package app.core;

/** Load state of MediaItem's mediaKey attribute. */
public final class MediaKeyStateProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return MediaItem.getKeyE((MediaItem) item);
    }

    @Override
    public void put(Object item, Object value) {
        MediaItem.setKeyE((MediaItem) item, (AccessMode) value);
    }
}
