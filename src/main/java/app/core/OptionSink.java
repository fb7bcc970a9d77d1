/*
 * Iterable contract that accepts typed column options, with chained calls, and routes calls by
 * integer code.
 */
package app.core;

public interface OptionSink<R> extends IterableContract<R> {

  <V> OptionSink<R> withOption(ColumnKey<V> key, V value);

  @Override
  Object invoke(int code, Object... args);
}
