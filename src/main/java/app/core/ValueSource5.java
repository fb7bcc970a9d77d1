/*
 * An interface for anything that can supply its Source5.
 */
package app.core;

public interface ValueSource5<T> {
  Source5<T> getSource();
}
