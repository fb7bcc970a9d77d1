/*
 * Builds ValueRange pairs and sorted lists, and reacts to dispatched events by starting the host's
 * adapter and updating its tracker. Static callers pass a fixed id and an argument array to
 * sortImpl, which picks a branch from the id modulo a value computed from RandomSeeds.nextInt3().
 * startWorker does the same on the instance side, and both setListener and dispatch enter it.
 * startWorker reaches the host through the VideoPauseClickListener held in source. Each sortImpl
 * branch checks its arguments with MessageTask.checkNotNull before using them.
 */
package app.core;

import java.util.Comparator;
import java.util.List;

public final class ListSorter implements DispatchCallback {
   /**
    * Listener whose host supplies the adapter that is started and the tracker and limit used on
    * each event; it is set once in the constructor.
    */
   public final VideoPauseClickListener source;

   @Override
   public final void setListener(PropertyMap event) {
      startWorker(197777, new Object[]{event});
   }

   public ListSorter(VideoPauseClickListener source) {
      this.source = source;
   }

   public static Object sortImpl(int id, Object... args) {
      Object result = null;
      switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
         // Both bounds are checked for null, start first, so a null start is reported before end
         // is looked at. The two are then stored in a new ValueRange without being compared.
         Comparable start = (Comparable)args[0];
         Comparable end = (Comparable)args[1];
         MessageTask.checkNotNull(start, BlockingFuture.decodeString("", (short)(SeedState.getSeedIndex() ^ 0x3fe)));
         int seed = Sequence.nextInt();
         short key = (short)(~-25943 & seed | ~seed & ~0x6556);
         int[] decoded = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int index = 0;
         while(reader.hasNextChar()) {
            int codePoint = reader.nextChar();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            // (key & key) + (key | key) equals key + key, so the offset starts at twice key, and
            // the loop adds index to it. For key 5 and index 3: offset 10, then 13.
            int offset = (key & key) + (key | key);
            int carry = index;
            while(carry != 0) {
               int sum = offset ^ carry;
               carry = (offset & carry) << 1;
               offset = sum;
            }
            decoded[index] = codec.fromCode(code - offset);
            // (index & 1) + (index | 1) equals index + 1, since (a & b) + (a | b) is always a + b.
            index = (index & 1) + (index | 1);
         }
         MessageTask.checkNotNull(end, new String(decoded, 0, index));
         result = (ValueRange)new ValueRange(start, end);
         return result;
      }
      case 3: {
         double[] values = (double[])args[0];
         KeyExtractor keyExtractor = (KeyExtractor)args[1];
         int seed = SeedState.getSeedIndex();
         short key = (short)(~26698 & seed | ~seed & 0x684a);
         int[] decoded = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int index = 0;
         while(reader.hasNextChar()) {
            int codePoint = reader.nextChar();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            // The two loops add index and then code to key, so the stored code is key + index +
            // code.
            int sum = key;
            int carry = index;
            while(carry != 0) {
               int partial = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = partial;
            }
            while(code != 0) {
               int partial = sum ^ code;
               code = (sum & code) << 1;
               sum = partial;
            }
            decoded[index] = codec.fromCode(sum);
            int increment = 1;
            while(increment != 0) {
               int partial = index ^ increment;
               increment = (index & increment) << 1;
               index = partial;
            }
         }
         MessageTask.checkNotNull(values, new String(decoded, 0, index));
         int offsetSeed = IntSource.next();
         // (s | c) & (~s | ~c) is s XOR c, and the constant on each side of this expression is the
         // same value.
         short offset = (short)((offsetSeed | 0xffffb1a3) & (~offsetSeed | ~-20061));
         int adjustSeed = IntSource.next();
         short adjust = (short)((adjustSeed | 0xfffff127) & (~adjustSeed | ~-3801));
         int[] decodedName = new int["".length()];
         StringCharReader nameReader = new StringCharReader("");
         int nameIndex = 0;
         while(nameReader.hasNextChar()) {
            int nameCodePoint = nameReader.nextChar();
            CharCodec nameCodec = CharCodec.forChar(nameCodePoint);
            int nameCode = nameCodec.toCode(nameCodePoint);
            int shifted = (offset & nameIndex) + (offset | nameIndex);
            // shifted is offset + nameIndex, so each character becomes offset + nameIndex +
            // nameCode - adjust.
            decodedName[nameIndex] = nameCodec.fromCode((shifted & nameCode) + (shifted | nameCode) - adjust);
            nameIndex = (nameIndex & 1) + (nameIndex | 1);
         }
         MessageTask.checkNotNull(keyExtractor, new String(decodedName, 0, nameIndex));
         // The ComparatorAdapter turns keyExtractor into the Comparator that
         // UuidTypeHandler.sortedAsList uses to order the doubles.
         Comparator comparator = (Comparator)new ComparatorAdapter<>(keyExtractor);
         result = UuidTypeHandler.sortedAsList(values, comparator);
         return result;
      }
      default:
         return null;
      }
   }

   public static final ValueRange pair(Comparable start, Comparable end) {
      return (ValueRange)sortImpl(230792, new Object[]{start, end});
   }

   private Object startWorker(int id, Object... args) {
      switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 6551:
         PropertyMap event = (PropertyMap)args[0];
         VideoPauseClickListener listener = this.source;
         ((AbstractButtonItem)listener.host).adapter.start();
         Tracker3 tracker = listener.host.tracker;
         int limit = listener.host.limit;
         short key = (short)(Sequence.nextInt() ^ 0xffffb71a);
         int seed = Sequence.nextInt();
         tracker.setLimit(MetricNameDecoder.decode("", key, (short)(~-6385 & seed | ~seed & ~0x18f0)), limit);
         return null;
      default:
         return null;
      }
   }

   public static final List sortedList(double[] values, KeyExtractor keyExtractor) {
      // Both arguments are null-checked inside sortImpl before the comparator is built.
      return (List)sortImpl(131883, new Object[]{values, keyExtractor});
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.startWorker(id, args);
   }

   public static void sort(java.util.List list) {
   }
}
