package app.core;

/** MediaItem's duration attribute: its value, kept in the entity field maxAge. */
public final class DurationProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return ((CookieEntity) item).maxAge;
    }

    @Override
    public void put(Object item, Object value) {
        ((CookieEntity) item).maxAge = (Long) value;
    }
}
