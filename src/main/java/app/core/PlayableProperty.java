package app.core;

/** MediaItem's playable attribute: its value, kept in the entity field secure. */
public final class PlayableProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return ((CookieEntity) item).secure;
    }

    @Override
    public void put(Object item, Object value) {
        ((CookieEntity) item).secure = (Boolean) value;
    }
}
