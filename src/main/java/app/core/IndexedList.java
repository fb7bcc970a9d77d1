/*
 * Extends Deferred2 with a view starting at a given index and a numbered dispatch hook.
 */
package app.core;

public interface IndexedList<E> extends Deferred2<E>
{
  public abstract Deferred2<E> viewFrom(int start);

  public abstract Object dispatch80(int op, Object... args);
}
