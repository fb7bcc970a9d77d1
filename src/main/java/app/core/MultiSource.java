/*
 * Merges several sink and emitter interfaces into one type, and its dispatch and invoke defaults
 * do nothing and return null.
 */
package app.core;

public interface MultiSource<T> extends Sink<T>,
        Sink3<T>, Sink2<T>, Sink6<T>, Sink4<T>, Sink5<T>, Emitter3<T> {

    @Override
    default Object dispatch(int id, Object... args) {
        return null;
    }

    @Override
    default Object invoke(int id, Object... args) {
        return null;
    }
}
