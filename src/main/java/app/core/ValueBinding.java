/*
 * Contract for resolving a value of type V from a DataSource2 against a ChangeSink, plus a keyed
 * dispatch entry point.
 */
package app.core;

public interface ValueBinding<E, V> {
   V resolve(ChangeSink<E> scheduler, DataSource2<E, V> source);

   Object dispatch(int key, Object... args);
}
