package app.core;

/**
 * Source that can be composed with another {@link Deferred2}.
 *
 * @param <R> the value type
 */
public interface Composable2<R> extends Deferred2<R> {

    /**
     * @param transformer the source to compose with
     * @return the resulting source
     */
    Deferred2<R> compose(Deferred2<?> transformer);

    Object dispatch80(int p0, Object... p1);
}
