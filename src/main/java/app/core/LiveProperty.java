package app.core;

/** MediaItem's live attribute: its value, kept in the entity field httpOnly. */
public final class LiveProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return ((CookieEntity) item).httpOnly;
    }

    @Override
    public void put(Object item, Object value) {
        ((CookieEntity) item).httpOnly = (Boolean) value;
    }
}
