/*
 * Writes a map of column keys to values through a Transport, and filters long arrays with a
 * Combiner predicate. write hands the transport and map to dispatchWrite, which records START and
 * then END kinds on the transport's Writer state. For each map entry it then sends the key, binds
 * ATTACHED and sends the key with its value. filterLongsWhere and defaultFilter go through
 * dispatchStatic. Both dispatch methods reduce their selector modulo a value derived from
 * RandomSeeds.value() to pick a case, and a selector matching no case yields null.
 */
package app.core;

import java.util.Collection;
import java.util.Map;

public class EntryWriter implements ValueWriter2 {

  public static final Collection filterLongsWhere(long[] p, Collection collection, Combiner combiner) {
    return (Collection) dispatchStatic(151664, p, collection, combiner);
  }

  public static ThrowingFunction3 defaultFilter() {
    return (ThrowingFunction3) dispatchStatic(454989);
  }

  /**
   * Only case 6132 performs the write; any other selector returns null without touching the
   * transport. p[0] must be the Transport and p[1] the entry map.
   */
  private Object dispatchWrite(int selector, Object... p) {
    Transport transport;
    Map<ColumnKey, Object> entry;
    Writer state;
    switch (selector % (0x7c9f1820 ^ RandomSeeds.value())) {
      case 6132:
        transport = (Transport) p[0];
        entry = (Map<ColumnKey, Object>) p[1];

        state = transport.getState();
        // START is written and the transport flushed before END is recorded, and the per-entry
        // messages are sent only after both.
        state.writeKinds(new EventKind[]{EventKind.START});
        transport.flush();
        state.writeKinds(EventKind.END);
        int n = 0;

        for (Map.Entry<ColumnKey, Object> e : entry.entrySet()) {
          // A string decoded through KeyTable masks is written before every entry except the
          // first, so three entries produce two such writes and one or zero entries produce none.
          if (n > 0) {
            short key = (short) (SeedProvider.value() ^ 0xffffc4d4);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
              int codePoint = reader.next();
              CharMapper mapper = CharMapper.forChar(codePoint);
              short mask = KeyTable.values[index % KeyTable.values.length];
              chars[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (mask ^ (key + index)));
              index++;
            }
            state.writeString(new String(chars, 0, index), false);
          }

          // For each entry the key is sent as a message, the transport is bound to ATTACHED, and
          // then the key and value are sent together.
          transport.sendMessage(e.getKey());
          transport.bind(EventType.ATTACHED);
          transport.sendTo(e.getKey(), e.getValue());

          n++;
        }
        break;
    }
    return null;

  }

  /**
   * Case 2 checks the array, collection and combiner with Preconditions2.checkNotNull, then adds
   * each long accepted by the combiner to the collection and returns that same collection. Case 3
   * returns ArrayDispatcher.filter.
   */
  public static Object dispatchStatic(int p, Object... objs) {
    int n, n2;
    long[] lArray;
    Collection collection;
    Combiner combiner;
    switch (p % (0x7c9f1820 ^ RandomSeeds.value())) {
      case 2:
        lArray = (long[]) objs[0];
        collection = (Collection) objs[1];
        combiner = (Combiner) objs[2];

        Preconditions2.checkNotNull(lArray, JsonMapAccessor.decryptString("", (short) (SeedSource.value() ^ 0xffffe159), (short) (SeedSource.value() ^ 0xffff9c59)));
        short key = (short) (SeedCounter.value() ^ 0xffff83ad);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forChar(codePoint);
          chars[index] = mapper.fromIndex((index ^ key) + mapper.toIndex(codePoint));
          index++;
        }
        Preconditions2.checkNotNull(collection, new String(chars, 0, index));
        Preconditions2.checkNotNull(combiner, CipherUtils.decryptString("", (short) (SeedProvider.value() ^ 0xffffc440)));
        n = 0;
        for (long l1 : lArray) {
          // n2 keeps the position before the increment, so the combiner sees the first element
          // with index 0 and the second with index 1.
          n2 = n;
          ++n;
          if (!((Boolean) combiner.accept(n2, l1)).booleanValue()) continue;
          collection.add(l1);
        }
        return collection;
      case 3:
        return ArrayDispatcher.filter;

    }
    return null;

  }

  /**
   * The value is cast to Map<ColumnKey, Object> inside dispatchWrite, so passing a non-map value
   * throws ClassCastException.
   */
  @Override
  public void write(Transport transport, Object value) {
    dispatchWrite(454524, transport, value);
  }

  @Override
  public Object dispatch(int __p1, Object... __p2) {
    return dispatchWrite(__p1, __p2);
  }
}
