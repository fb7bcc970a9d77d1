package app.core;

/** Load state of MediaItem's expiry attribute. */
public final class ExpiryStateProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return MediaItem.getKeyT((MediaItem) item);
    }

    @Override
    public void put(Object item, Object value) {
        MediaItem.setKeyT((MediaItem) item, (AccessMode) value);
    }
}
