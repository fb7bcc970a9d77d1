package app.core;

/** Load state of MediaItem's seekable attribute. */
public final class SeekableStateProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return MediaItem.getKeyN((MediaItem) item);
    }

    @Override
    public void put(Object item, Object value) {
        MediaItem.setKeyN((MediaItem) item, (AccessMode) value);
    }
}
