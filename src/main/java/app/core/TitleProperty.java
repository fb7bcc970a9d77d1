package app.core;

/** MediaItem's title attribute: its value, kept in the entity field path. */
public final class TitleProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return ((CookieEntity) item).path;
    }

    @Override
    public void put(Object item, Object value) {
        ((CookieEntity) item).path = (String) value;
    }
}
