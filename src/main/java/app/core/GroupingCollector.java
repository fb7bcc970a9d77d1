/*
 * Groups a long array into lists by a computed key, copies an Iterable into a HashSet, and hands a
 * stored license to a listener's onCancel. Each public entry point passes a fixed integer key and
 * its arguments to a dispatcher. The dispatcher reduces the key by a modulus against a runtime
 * seed and runs the matching switch case. The static dispatcher serves grouping and set building,
 * while handle and dispatch80 use the private instance dispatcher, which reads the target field.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GroupingCollector implements Handler6 {
   /**
    * License given to the listener's onCancel when the instance dispatcher takes its 6163 case.
    */
   public final DrmLicense target;

   public GroupingCollector(DrmLicense target) {
      this.target = target;
   }

   // Routes a static call to the case selected by the key.
   public static Object dispatchStatic(int key, Object... args) {
      Object result;
      // The divisor mixes a constant with a runtime seed, so the chosen case depends on that seed
      // as well as on the key; a remainder matching no case returns null.
      switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
         long[] values = (long[]) args[0];
         KeyExtractor keySelector = (KeyExtractor) args[1];
         KeyExtractor valueSelector = (KeyExtractor) args[2];
         int baseSeed = RandomSource.nextInt2();
         short base = (short) ((baseSeed | 0xffffdfc9) & (~baseSeed | ~-8247));
         int stepSeed = RandomSource.nextInt2();
         short step = (short) (~-18039 & stepSeed | ~stepSeed & ~0x4676);
         // Builds the message for the null check on values one character at a time; codes is sized
         // from the same source string the reader walks.
         int[] codes = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int index = 0;
         while (reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int value = codec.encodeStep(ch);
            short[] table = JsonMapAccessor.decodeTable;
            short tableEntry = table[index % table.length];
            int doubled = base;
            int addend = base;
            // Adds base to itself by carry propagation, so doubled ends as 2 * base; for example
            // base 3 gives 3^3=0 with carry 6, then 0^6=6 with carry 0.
            while (addend != 0) {
               int partial = doubled ^ addend;
               addend = (doubled & addend) << 1;
               doubled = partial;
            }
            int shifted = doubled + index * step;
            // The expression ~a & b | ~b & a is the XOR of shifted and the table entry.
            int mixed = ~shifted & tableEntry | ~tableEntry & shifted;
            // (m & v) + (m | v) equals m + v, because AND and OR together count every set bit once
            // per operand.
            codes[index] = codec.decodeStep((mixed & value) + (mixed | value));
            // (i & 1) + (i | 1) equals i + 1; for example 4 gives 0 + 5 = 5 and 5 gives 1 + 5 = 6.
            index = (index & 1) + (index | 1);
         }
         MessageTask.checkNotNull(values, new String(codes, 0, index));
         short keyMask = (short) (RandomSeeds.nextInt3() ^ 0x39cb);
         int keySeed = RandomSeeds.nextInt3();
         MessageTask.checkNotNull(keySelector,
               StringUnmasker.unmask("", keyMask, (short) ((keySeed | 0x7fa) & (~keySeed | ~2042))));
         int maskSeed = RandomSeeds.nextInt3();
         short mask = (short) (~3125 & maskSeed | ~maskSeed & 0xc35);
         int strideSeed = RandomSeeds.nextInt3();
         short stride = (short) (~17302 & strideSeed | ~strideSeed & 0x4396);
         int[] valueCodes = new int["".length()];
         StringCharReader valueReader = new StringCharReader("");
         int valueIndex = 0;
         while (valueReader.hasNext()) {
            int ch = valueReader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int value = codec.encodeStep(ch);
            int scaled = valueIndex * stride;
            // (s | m) & (~s | ~m) is s XOR m, so each code is the encoded value minus (index *
            // stride XOR mask).
            valueCodes[valueIndex] = codec.decodeStep(value - ((scaled | mask) & (~scaled | ~mask)));
            valueIndex++;
         }
         MessageTask.checkNotNull(valueSelector, new String(valueCodes, 0, valueIndex));
         // LinkedHashMap keeps groups in the order their keys first appear; with values {1, 2, 3},
         // a parity key and identity values, the result is {1=[1, 3], 0=[2]}.
         Map map = (Map) new LinkedHashMap<>();
         result = map;
         int length = values.length;
         for (int position = 0; position < length; position++) {
            long item = ClickHandler3.getLong(values, position);
            Object groupKey = keySelector.extractKey(LongBoxer.box(item));
            Object group = map.get(groupKey);
            // A list is created only on a key's first occurrence, so each group holds at least one
            // value.
            if (group == null) {
               group = (List) new ArrayList<>();
               map.put(groupKey, group);
            }
            ((List) group).add(valueSelector.extractKey(LongBoxer.box(item)));
         }
         break;
      }
      case 3: {
         Iterable source = (Iterable) args[0];
         short sourceMask = (short) (Sequence.nextInt() ^ 0xffffdf16);
         int sourceSeed = Sequence.nextInt();
         MessageTask.checkNotNull(source,
               StringDescrambler.descramble("", sourceMask, (short) ((sourceSeed | 0xffffa464) & (~sourceSeed | ~-23452))));
         // The HashSet is presized from the source's size, with 12 passed as the fallback, before
         // CollectionBinder fills it.
         result = (HashSet) CollectionBinder.bindCollection(source,
               (Collection) new HashSet<>(ForwardingSingleObserver.capacityFor(Transformer10.sizeOrDefault(source, 12))));
         break;
      }
      default:
         return null;
      }

      return result;
   }

   // Routes an instance call to the case selected by the key.
   private Object bindTarget(int key, Object... args) {
      switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      // Passes the stored target to the listener; a listener that is not a ResultListener2 fails
      // the cast with ClassCastException.
      case 6163:
         ((ResultListener2) args[0]).onCancel(this.target);
         return null;
      default:
         return null;
      }
   }

   public static final Map groupByKey(long[] values, KeyExtractor keySelector, KeyExtractor valueSelector) {
      return (Map) dispatchStatic(237386, values, keySelector, valueSelector);
   }

   public static final HashSet toHashSet(Iterable source) {
      return (HashSet) dispatchStatic(131883, source);
   }

   @Override
   public final void handle(Object listener) {
      this.bindTarget(316081, listener);
   }

   public Object dispatch80(int key, Object... args) {
      return this.bindTarget(key, args);
   }
}
