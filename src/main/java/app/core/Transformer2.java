package app.core;

public interface Transformer2<E>
{
  E process(Observable6<E> upstream);

  Object einvokeImpl(int opCode, Object... args);
}
