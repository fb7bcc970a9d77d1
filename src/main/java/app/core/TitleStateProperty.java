package app.core;

/** Load state of MediaItem's title attribute. */
public final class TitleStateProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return MediaItem.getKeyG((MediaItem) item);
    }

    @Override
    public void put(Object item, Object value) {
        MediaItem.setKeyG((MediaItem) item, (AccessMode) value);
    }
}
