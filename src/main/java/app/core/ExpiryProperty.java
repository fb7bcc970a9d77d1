package app.core;

/** MediaItem's expiry attribute: its value, kept in the entity field createdAt. */
public final class ExpiryProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return ((CookieEntity) item).createdAt;
    }

    @Override
    public void put(Object item, Object value) {
        ((CookieEntity) item).createdAt = (Long) value;
    }
}
