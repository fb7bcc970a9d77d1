/*
 * Declares one transformation from an Observable6 upstream; both dispatch defaults return null.
 */
package app.core;

public interface Transformer2<E>
{
  E process(Observable6<E> upstream);

  default Object einvokeImpl(int opCode, Object... args) {
      return null;
  }

    default Object invoke(int id, Object... args) {
        return null;
    }
}
