/*
 * Builds queries of type Q from one value holder or several.
 */
package app.core;

public interface QueryFactory<Q> {
    <V> Q query(ValueHolder6<V> key);
    Q queryAll( ValueHolder6<?>... properties );

    Object invoke( int methodId, Object... args );
}
