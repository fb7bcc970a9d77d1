/*
 * A callback that takes an element, a ChangeSink for that element type and a FieldDescriptor for
 * any value type.
 */
package app.core;

public interface Transformer7<E> {

  <V> void transform(E e, ChangeSink<E> target, FieldDescriptor<E, V> property);
}
