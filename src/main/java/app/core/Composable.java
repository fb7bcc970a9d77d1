/*
 * Declares composition of an Either into a ResultSource plus integer-selected dispatch.
 */
package app.core;

public interface Composable<E> {

    <V> ResultSource<E> compose(Either<V, ?> result);

	Object dispatch(int _deadbeef, Object... _b);
}
