package app.core;

/** Load state of MediaItem's downloaded attribute. */
public final class DownloadedStateProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return MediaItem.getKeyP((MediaItem) item);
    }

    @Override
    public void put(Object item, Object value) {
        MediaItem.setKeyP((MediaItem) item, (AccessMode) value);
    }
}
