package app.core;

/** Load state of MediaItem's playable attribute. */
public final class PlayableStateProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return MediaItem.getKeyM((MediaItem) item);
    }

    @Override
    public void put(Object item, Object value) {
        MediaItem.setKeyM((MediaItem) item, (AccessMode) value);
    }
}
