/*
 * Declares two generic methods that each take an Either and return E; the default dispatch ignores
 * its arguments and returns null.
 */
package app.core;

public interface TypedOperator<E> extends Producer2<E> {

    <T> E bindFirst(Either<T, ?> source);

    <T> E bindSecond(Either<T, ?> consumer);

    @Override
    default Object dispatch(int i, Object... args) {
        return null;
    }
}
