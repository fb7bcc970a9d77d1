/*
 * A generic no-argument source: get returns a value of type T.
 */
package app.core;

public interface Getter<T> {

  T get();

}
