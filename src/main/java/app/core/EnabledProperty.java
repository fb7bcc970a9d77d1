package app.core;

/** MediaItem's enabled attribute: its value, kept in the entity field enabled. */
public final class EnabledProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return ((CookieEntity) item).enabled;
    }

    @Override
    public void put(Object item, Object value) {
        ((CookieEntity) item).enabled = (Boolean) value;
    }
}
