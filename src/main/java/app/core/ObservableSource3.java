/*
 * Supplies a Listenable of T through observe, plus code-based dispatch.
 */
package app.core;

public interface ObservableSource3<T> {
    
    Listenable<T> observe();

    Object dispatch(int code, Object... args);
}
