/*
 * Describes a named value with an owner, a value type and a resolve step; getKind and
 * getValueClass default to null.
 */
package app.core;

public interface ValueHolder6<V> {
    String getName();

    EntryKind getOwner();

    ValueHolder6<V> resolve();

    Class<V> getValueType();

    Object dispatch(int i, Object... args);

   default Object getKind() {
      return null;
   }

   default Class getValueClass() {
      return null;
   }
}
