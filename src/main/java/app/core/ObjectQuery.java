/*
 * Contract for narrowing an iterable query into a CompositeModel, selected by types or by column
 * descriptors.
 */
package app.core;

public interface ObjectQuery<E> extends IterableContract<E> {
  CompositeModel<E> selectByType(Class<?>... types);
  
  CompositeModel<E> selectByColumn(DescriptorList<?>... columns);
  
  @Override
  Object invoke(int selector, Object... args);
}
