/*
 * Declares lookups of entity metadata by class and by name, plus call-key dispatch through invoke.
 * Its two defaults return null from metadataFor and the class itself from findDescriptor.
 */
package app.core;

import io.requery.meta.NotMappedException;

import java.util.Set;

public interface TypeLookup2 {

	String getName();

	<T> boolean contains(Class<? extends T> type);

	<T> EntityMetadata<T> getMapping(Class<? extends T> type) throws NotMappedException;

	Set<EntityMetadata<?>> getTypes();

	Object invoke(int tmp, Object... arr);

   default app.core.EntityMetadata metadataFor(Class classValue) {
      return null;
   }

   default Object findDescriptor(Class classValue) {
      return classValue;
   }
}
