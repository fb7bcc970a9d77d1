/*
 * Runs an analytics batch dispatch as a Callable. It also hosts two static array helpers: one
 * reads an int at an index, and one maps each boolean of an array through a KeyExtractor into a
 * list. Each helper first null-checks its inputs, using messages built one code point at a time
 * from a seed and the position, and in one branch also from JsonMapAccessor.decodeTable. All paths
 * switch on a selector reduced by a modulus mixed with RandomSeeds.nextInt3(). Unmatched
 * remainders yield null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public final class SubscribeTask implements Callable {
   public final AnalyticsDispatcher owner;
   public final ErrorConsumer subscriber;
   public final PdfSettings settings;

   public SubscribeTask(AnalyticsDispatcher owner, ErrorConsumer subscriber, PdfSettings settings) {
      this.owner = owner;
      this.subscriber = subscriber;
      this.settings = settings;
   }

   public static final int elementAt(int[] array, int index) {
      return ((Integer)dispatchStatic(329702, new Object[]{array, Integer.valueOf(index)})).intValue();
   }

   private Object runSubscribe(int selector, Object... args) {
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 517:
         // The fixed true argument and the three constructor fields are passed through, and call
         // then reports Boolean true no matter what the dispatch did.
         AnalyticsDispatcher.dispatchBatch(this.owner, true, this.subscriber, this.settings);
         return Boolean.valueOf(true);
      default:
         return null;
      }
   }

   public static Object dispatchStatic(int selector, Object... args) {
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
         int[] array = (int[])args[0];
         int index = ((Integer)args[1]).intValue();
         int seed = MersenneTwisterRandom.randomInt();
         short base = (short)(~-8891 & seed | ~seed & ~0x22ba);
         // Decodes the null-check message character by character.
         int[] decoded = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int position = 0;

         while(reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            short[] table = JsonMapAccessor.decodeTable;
            short tableValue = table[position % table.length];
            // Adding base to itself doubles it, for example 7 becomes 14.
            int doubled = base + base;
            // By (a&b)+(a|b) = a+b this is doubled + position; with 14 and 2 it is 2 + 14 = 16.
            int offset = (doubled & position) + (doubled | position);
            // This expression is tableValue XOR offset; the loop below then adds code to it.
            int mixed = (tableValue | offset) & (~tableValue | ~offset);
            while(code != 0) {
               int sum = mixed ^ code;
               code = (mixed & code) << 1;
               mixed = sum;
            }

            decoded[position] = codec.decodeStep(mixed);
            // This advances position by exactly one, for example 3 becomes (1)+(3) = 4.
            position = (position & 1) + (position | 1);
         }

         NodeMap.requireNonNull(array, new String(decoded, 0, position));
         // Only the null check happens here; the handling of index is left to
         // ClickHandler46.valueAt.
         return ClickHandler46.valueAt(array, index);
      }
      case 3: {
         boolean[] values = (boolean[])args[0];
         KeyExtractor mapper = (KeyExtractor)args[1];
         int valuesSeed = Sequence.nextInt();
         short valuesBase = (short)((valuesSeed | 0xffffcab5) & (~valuesSeed | ~-13643));
         int[] valuesMessage = new int["".length()];
         StringCharReader valuesReader = new StringCharReader("");
         int valuesPosition = 0;

         while(valuesReader.hasNext()) {
            int ch = valuesReader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            // The loop adds valuesPosition to valuesBase, and that sum is then subtracted from
            // code.
            int shift = valuesBase;
            int carry = valuesPosition;
            while(carry != 0) {
               int sum = shift ^ carry;
               carry = (shift & carry) << 1;
               shift = sum;
            }

            valuesMessage[valuesPosition] = codec.decodeStep(code - shift);
            // This loop adds one to valuesPosition without using the + operator.
            int increment = 1;
            while(increment != 0) {
               int sum = valuesPosition ^ increment;
               increment = (valuesPosition & increment) << 1;
               valuesPosition = sum;
            }
         }

         NodeMap.requireNonNull(values, new String(valuesMessage, 0, valuesPosition));
         int mapperSeed = SeedStore.classSeed();
         short mapperBase = (short)((mapperSeed | 0xffff9d05) & (~mapperSeed | ~-25339));
         int[] mapperMessage = new int["".length()];
         StringCharReader mapperReader = new StringCharReader("");
         int mapperPosition = 0;

         while(mapperReader.hasNext()) {
            int ch = mapperReader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            int shift = mapperBase;
            // Starting carry at mapperBase makes the loop add the base to itself, so 5 becomes 10.
            int carry = mapperBase;
            while(carry != 0) {
               int sum = shift ^ carry;
               carry = (shift & carry) << 1;
               shift = sum;
            }

            // The subtracted amount is twice the base plus the position, by the identity
            // (a&b)+(a|b) = a+b.
            mapperMessage[mapperPosition] = codec.decodeStep(code - ((shift & mapperPosition) + (shift | mapperPosition)));
            int increment = 1;
            while(increment != 0) {
               int sum = mapperPosition ^ increment;
               increment = (mapperPosition & increment) << 1;
               mapperPosition = sum;
            }
         }

         NodeMap.requireNonNull(mapper, new String(mapperMessage, 0, mapperPosition));
         // The list is presized to the array length, and the for-each loop keeps the original
         // order; an empty array gives an empty list.
         Collection results = new ArrayList(values.length);
         for(boolean value : values) {
            // Each boolean is boxed before extractKey, and whatever the mapper returns, null
            // included, is added.
            results.add(mapper.extractKey(Boolean.valueOf(value)));
         }

         return (List)results;
      }
      default:
         return null;
      }
   }

   public static final List mapBooleans(boolean[] values, KeyExtractor mapper) {
      return (List)dispatchStatic(191229, new Object[]{values, mapper});
   }

   @Override
   public final Object call() {
      return this.runSubscribe(86239, new Object[0]);
   }

   public Object dispatch(int selector, Object... args) {
      return this.runSubscribe(selector, args);
   }
}
