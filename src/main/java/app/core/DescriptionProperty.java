package app.core;

/** MediaItem's description attribute: its value, kept in the entity field domain. */
public final class DescriptionProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return ((CookieEntity) item).domain;
    }

    @Override
    public void put(Object item, Object value) {
        ((CookieEntity) item).domain = (String) value;
    }
}
