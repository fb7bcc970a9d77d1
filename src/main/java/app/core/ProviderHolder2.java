/*
 * Supplies an Observable4 of T, with an int-keyed dispatch entry point.
 */
package app.core;

public interface ProviderHolder2<T> {

    Observable4<T> provide();

    Object dispatch(int method, Object... args);
}
