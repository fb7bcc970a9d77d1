package app.core;

/** Load state of MediaItem's position attribute. */
public final class PositionStateProperty implements KeyValueStore2 {
    public static short[] keyTable = {0x1c, 0x2f, 0x41, 0x53};

    @Override
    public Object get(Object item) {
        return MediaItem.getKeyX((MediaItem) item);
    }

    @Override
    public void put(Object item, Object value) {
        MediaItem.setKeyX((MediaItem) item, (AccessMode) value);
    }
}
