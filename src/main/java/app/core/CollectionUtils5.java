/*
 * Provides static collection helpers and a ValueWriter2 that writes an Observable6's map of
 * changes to a Transport. Each public method passes a fixed selector and its arguments to a
 * dispatcher. The dispatcher reduces the selector modulo a value computed from
 * RandomSeeds.nextInt3() and runs the matching case. Any unmatched selector returns null. The
 * write path marks BEGIN/END on the transport's state and flushes. It then either emits
 * CLEAR/COMMIT for an empty FULL change, or sends every entry through an error-reporting observer,
 * joins, and then replays the entries after COMMIT or registers the observable's listener.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CollectionUtils5 implements ValueWriter2 {
  private Object dispatchCore(final int _selector, final Object... _params) {
    // The case taken depends on the remainder against a runtime value, so callers must pass
    // exactly the selector their method uses.
    switch (_selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 1:
      case 6132: {
        final Transport transport = (Transport)_params[0];
        final Observable6<?> observable = (Observable6<?>)_params[1];
        final Map map = observable.entries();
        final ChangeMode mode = (ChangeMode)observable.mode;
        final Writer2 state = transport.getState();
        state.set(EventKind.BEGIN, EventKind.END);
        // Flushing after BEGIN/END puts those markers out before any entry work starts.
        transport.flush();
        // For an empty map, only FULL mode writes anything more (CLEAR then COMMIT); other modes
        // stop after the flush.
        if (map.isEmpty()) {
          if (mode == ChangeMode.FULL) {
            state.set(EventKind.CLEAR, EventKind.COMMIT);
          }
        }
        else {
          // join blocks until the error-reporting pass over all entries ends, so the FULL replay
          // below never overlaps it.
          state.batch()
            .forEachEntry(map.entrySet(), new ErrorReportingObserver(this))
            .run()
            .join();
          if (mode == ChangeMode.FULL) {
            state.set(EventKind.COMMIT)
              .batch()
              .forEachEntry(map.entrySet(), new MapEntryConsumer(this, transport))
              .run();
          }
          else {
            // Non-FULL changes are not replayed; the observable's listener is handed to the
            // transport instead.
            transport.registerListener((ProducerSource)observable.listener);
          }
        }
        return null;
      }
    }
    return null;
  }

  public static Object dispatchStatic(final int _selector, final Object... _params) {
    switch (_selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3: {
        final Collection collection = (Collection)_params[0];
        final int key = KeySource.get();
        // Null collections are rejected before copying; the ArrayList copy keeps the collection's
        // iteration order.
        Validation.notNull(collection, PairKeyDecoder.decode("", (short)(~26390 & key | ~key & 0x6716), (short)(KeySource.get() ^ 0x5aab)));
        return (List)new ArrayList(collection);
      }
      case 4: {
        final byte[] data = (byte[])_params[0];
        final KeyExtractor keyExtractor = (KeyExtractor)_params[1];
        final KeyExtractor valueExtractor = (KeyExtractor)_params[2];
        final int mask = MaskSource.get();
        final short first = (short)((mask | 0xffff8125) & (~mask | ~-32475));
        final int step = MaskSource.get();
        final short second = (short)((step | 0xffffa881) & (~step | ~-22399));
        // Builds the null-check message one code point at a time through CharMapper, shifting each
        // by the loop index times second.
        final int[] codes = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          final int codePoint = reader.next();
          final CharMapper mapper = CharMapper.forCodePoint(codePoint);
          final int code = mapper.toKey(codePoint);
          final int offset = count * second;
          codes[count] = mapper.fromKey(code - (~first & offset | ~offset & first));
          count++;
        }
        Validation.notNull(data, new String(codes, 0, count));
        final int shift = ShiftSource.get();
        Validation.notNull(keyExtractor, MaskedDecoder.decode("", (short)(~-24526 & shift | ~shift & ~0x5fcd), (short)(ShiftSource.get() ^ 0xffffe168)));
        final int offsetKey = OffsetSource.get();
        Validation.notNull(valueExtractor, SingleKeyDecoder.decode("", (short)(~-25826 & offsetKey | ~offsetKey & ~0x64e1)));
        // LinkedHashMap keeps keys in first-seen order. If keyExtractor maps three bytes to keys
        // A, B, A, the result holds A with two values, then B with one, each list in data order.
        final Map result = (Map)new LinkedHashMap();
        for (final byte aData : data) {
          // Both the key and the value are derived from the same normalized byte.
          final byte normalized = ByteWrapper.normalize(aData);
          final Object key = keyExtractor.extractKey(ByteWrapper.toInt(normalized));
          List values = (List)result.get(key);
          if (values == null) {
            values = (List)new ArrayList();
            result.put(key, values);
          }
          values.add(valueExtractor.extractKey(new ByteWrapper(normalized)));
        }
        return result;
      }
    }
    return null;
  }

  public static final List toList(final Collection collection) {
    return (List)dispatchStatic(26379, collection);
  }

  public static final Map groupValues(final byte[] data, final KeyExtractor keyExtractor, final KeyExtractor valueExtractor) {
    return (Map)dispatchStatic(52756, data, keyExtractor, valueExtractor);
  }

  @Override
  public void write(final Transport transport, final Object o) {
    // o is cast to Observable6 inside the dispatcher, so any other type fails with
    // ClassCastException.
    dispatchCore(573216, transport, o);
  }

  @Override
  public Object dispatch(final int _selector, final Object... _params) {
    return dispatchCore(_selector, _params);
  }

  public void applyChanges(final Transport transport, final Observable6<?> observable) {
    dispatchCore(263761, transport, observable);
  }

   /**
    * Returns the argument itself, so the caller and this method share one collection.
    */
   public static Object copyOf(java.util.Collection collection) {
      return collection;
   }

   /** The elements of the iterable in a new list, in order. */
   public static java.util.List readAll(Iterable iterable) {
      java.util.List list = new java.util.ArrayList();
      // A null iterable fails with NullPointerException when the loop starts; null items are kept
      // as they are.
      for (Object item : iterable) {
         list.add(item);
      }
      return list;
   }
}
