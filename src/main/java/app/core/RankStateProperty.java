package app.core;

/** Load state of MediaItem's rank attribute. */
public final class RankStateProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return MediaItem.getKeyR((MediaItem) item);
    }

    @Override
    public void put(Object item, Object value) {
        MediaItem.setKeyR((MediaItem) item, (AccessMode) value);
    }
}
