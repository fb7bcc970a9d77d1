package app.core;

/** Load state of MediaItem's thumbnailUri attribute. */
public final class ThumbnailUriStateProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return MediaItem.getKeyI((MediaItem) item);
    }

    @Override
    public void put(Object item, Object value) {
        MediaItem.setKeyI((MediaItem) item, (AccessMode) value);
    }
}
