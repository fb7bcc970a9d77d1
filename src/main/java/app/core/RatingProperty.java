package app.core;

/** MediaItem's rating attribute: its value, kept in the entity field priority. */
public final class RatingProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return ((CookieEntity) item).priority;
    }

    @Override
    public void put(Object item, Object value) {
        ((CookieEntity) item).priority = (Integer) value;
    }
}
