/*
 * Declares fetchAll and fetchOne, which take ValueHolder6 paths and return Q.
 */
package app.core;

public interface Pipeline<Q> {

    Q fetchAll(ValueHolder6<?>... jsonPaths);

    <V> Q fetchOne(ValueHolder6<V> jsonPath);
}
