package app.core;

/** MediaItem's startTime attribute: its value, kept in the entity field lastSeen. */
public final class StartTimeProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return ((CookieEntity) item).lastSeen;
    }

    @Override
    public void put(Object item, Object value) {
        ((CookieEntity) item).lastSeen = (Long) value;
    }
}
