package app.core;

/** MediaItem's endTime attribute: its value, kept in the entity field expiresAt. */
public final class EndTimeProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return ((CookieEntity) item).expiresAt;
    }

    @Override
    public void put(Object item, Object value) {
        ((CookieEntity) item).expiresAt = (Long) value;
    }
}
