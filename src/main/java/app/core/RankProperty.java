package app.core;

/** MediaItem's rank attribute: its value, kept in the entity field version. */
public final class RankProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return ((CookieEntity) item).version;
    }

    @Override
    public void put(Object item, Object value) {
        ((CookieEntity) item).version = (Integer) value;
    }
}
