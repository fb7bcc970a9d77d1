package app.core;

/** MediaItem's seekable attribute: its value, kept in the entity field dirty. */
public final class SeekableProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return ((CookieEntity) item).dirty;
    }

    @Override
    public void put(Object item, Object value) {
        ((CookieEntity) item).dirty = (Boolean) value;
    }
}
