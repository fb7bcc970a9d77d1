/*
 * Supplier-style contract: get2 yields a value of type Q, and dispatch routes numeric ids.
 */
package app.core;

public interface Producer2<Q> {

    Q get2();

    Object dispatch(int id, Object... args);

}
