package app.core;

/** Load state of MediaItem's description attribute. */
public final class DescriptionStateProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return MediaItem.getKeyH((MediaItem) item);
    }

    @Override
    public void put(Object item, Object value) {
        MediaItem.setKeyH((MediaItem) item, (AccessMode) value);
    }
}
