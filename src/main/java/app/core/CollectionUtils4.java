/*
 * Builds collections by calling a supplied operation per element with its zero-based index: bytes
 * pass through UnsignedByte into a combiner whose iterables are added to the caller's collection,
 * and iterables are folded into a list of running results.
 */
package app.core;

import static app.core.NullChecks.checkNotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionUtils4 {

  public static final <T> Collection<T> collectInto(byte[] b, Collection<T> init, Combiner<Integer, Object, Iterable<T>> op) {
    checkNotNull(b, "");
    checkNotNull(init, "");
    checkNotNull(op, "");
    int idx = 0;
    for (byte value : b) {
      byte converted = UnsignedByte.of(value);
      Object item = UnsignedByte.box(converted);
      ActivityStarterBuilder8.addAllItems(init, op.combine(Integer.valueOf(idx++), item));
    }
    return init;
  }

  public static final <A> List<A> collect(
      Iterable<A> iterable, A seed, Folder<Integer, A, A, A> op) {
    checkNotNull(iterable, "");
    checkNotNull(op, "");
    int size = Transformer10.sizeOrDefault(iterable, 9);
    if (size == 0) {
      return Lists.of(seed);
    }

    // Seed plus one result per item: seed 0, items 1, 2, 3 and an adding fold give [0, 1, 3, 6].
    List<A> result = new ArrayList<>(size + 1);
    result.add(seed);
    A acc = seed;
    int idx = 0;

    for (A item : iterable) {
      seed = op.fold(Integer.valueOf(idx++), acc, item);
      result.add(seed);
      acc = seed;
    }

    return result;
  }
}
