/*
 * Converts JSON arrays and arrays of longs into lists, and writes subscription sets through a
 * ValueWriter superclass. Static helpers and instance methods each forward a fixed command to a
 * dispatcher that reduces it modulo a value from XSequenceProvider. Unmatched static commands
 * return null, and unmatched instance commands fall through to super.dispatch. Before writing an
 * Observable6 that has a primary but no subscriptions, the writer sets the first synthetic
 * attribute of a candidate as its value holder, then lets the superclass write the set.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

public class ListConverter2 extends ValueWriter {
  public static final List combineLongs(long[] numbers, Combiner combiner) {
    return (java.util.List) dispatchStatic(131887, numbers, combiner);
  }

  public static List fromJsonArray(JSONArray array) {
    return (java.util.List) dispatchStatic(547310, array);
  }

  public final ProviderContext source;

  public static Object dispatchStatic(int command, Object... args) {
    switch (command % (0x7c9f1820 ^ XSequenceProvider.generateValue())) {
      case 8: {
        JSONArray array = (JSONArray) args[0];
        List list = new ArrayList<>();
        // A null array yields an empty list, not null. The clear call acts on a list that is still
        // new.
        if (array != null) {
          list.clear();
          for (int i = 0; i < array.length(); i++) {
            try {
              // If reading an element throws, the message is logged and the loop breaks, so the
              // list keeps only the elements read before the failure.
              list.add(array.opt(i));
            } catch (Exception e) {
              // decode the log message prefix
              short key = (short) (XSequenceProvider.generateValue() ^ 0x6f05);
              int[] codes = new int["".length()];
              CodePointIterator reader = new CodePointIterator("");
              int count = 0;
              while (reader.hasMore()) {
                int codePoint = reader.nextCodePoint();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                codes[count] = codec.encode(codec.decode(codePoint) - (key ^ count));
                count++;
              }
              DialogClickListener2.logEntry(new StringBuilder().append(new String(codes, 0, count)).append(e.getMessage()).toString(), false);
              break;
            }
          }
        }
        return list;
      }
      case 7: {
        long[] numbers = (long[]) args[0];
        Combiner combiner = (Combiner) args[1];
        ArgumentChecks.checkNotNull(numbers, IntRangeIterator.decrypt("", (short) (MaskSource.value() ^ 0xffffa8ba), (short) (MaskSource.value() ^ 0xffffc53d)));
        ArgumentChecks.checkNotNull(combiner, StringDecoderA.decryptString("", (short) (NoiseSource.value() ^ 0xffffae07), (short) (NoiseSource.value() ^ 0xffffe2a9)));
        Collection result = new ArrayList<>();
        int pos = 0;
        // Each long is passed with its zero-based position. For example, numbers {7,9} lead to
        // combineAt(0,7) and then combineAt(1,9), and each returned iterable is appended in that
        // order to one flat list.
        for (long number : numbers) {
          ActivityStarterBuilder8.addAllItems(result, (Iterable) combiner.combineAt(pos++, number));
        }
        return (List) result;
      }
    }
    return null;
  }

  private Object dispatchInternal(int command, Object... args) {
    int reduced = command % (0x7c9f1820 ^ XSequenceProvider.generateValue());
    switch (reduced) {
      case 1: {
        Transport writer = (Transport) args[0];
        SubscriptionHolder set = (SubscriptionHolder) args[1];
        if ((set instanceof Observable6)) {
          Observable6 observable = (Observable6) set;
          // This runs only when a primary exists and the subscriptions are null or empty. A set
          // that has subscriptions is written unchanged.
          if ((observable.getPrimary() != null) && ((observable.subscriptions() == null) || (((Set) observable.subscriptions()).isEmpty())))
          {
            Set candidates = (Set) observable.candidates;
            if (candidates != null && !candidates.isEmpty()) {
              // use the first synthetic attribute of the first candidate
              Iterator iterator = ((EntityMetadata) candidates.iterator().next()).getAttributes().iterator();
              while (iterator.hasNext()) {
                FieldDescriptor attr = (FieldDescriptor) iterator.next();
                if (attr.isSynthetic()) {
                  observable.setValueHolder((ValueHolder6) attr);
                  break;
                }
              }
            }
          }
        }
        super.write(writer, set);
        return null;
      }
      case 6132: {
        writeSet((Transport) args[0], (SubscriptionHolder) args[1]);
        return null;
      }
      default: return super.dispatch(reduced, args);
    }
  }

  public void writeSet(Transport writer, SubscriptionHolder set) {
    dispatchInternal(520927, writer, set);
  }

  @Override
  public void write(Transport writer, Object value) {
    dispatchInternal(592998, writer, value);
  }

  @Override
  public Object invoke(int command, Object... args) {
    return dispatchInternal(command, args);
  }

  public ListConverter2(ProviderContext source) {
    this.source = source;
  }

  public ListConverter2(ProviderContext source, ConstructorTag tag) {
    this(source);
  }
}
