/*
 * Combines a Callable with two static helpers routed through one dispatcher. call passes the
 * stored store and key to DownloadDatabase.listRunnableSegments. mapChars fills a caller's map
 * from each character of a sequence. buildList folds a short array into a list of every
 * intermediate accumulator. Both helpers run checkNotNull on each argument before doing any work.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {
   public final DataStore2 store;
   public final Long key;

   public ValueCallable(DataStore2 store, Long key) {
      this.store = store;
      this.key = key;
   }

   // Routes each call by the remainder of the selector.
   public static Object dispatch(int selector, Object... args) {
      Object result;
      switch (selector % (2090801184 ^ RandomSeeds.nextInt3())) {
         case 2: {
            CharSequence str = (CharSequence)args[0];
            Map map = (Map)args[1];
            // The destination map itself is returned, so the caller's map is filled in place.
            result = map;
            KeyExtractor extractor1 = (KeyExtractor)args[2];
            KeyExtractor extractor2 = (KeyExtractor)args[3];
            int seed2 = SeedStore.classSeed();
            int seed3 = SeedStore.classSeed();
            MessageTask.checkNotNull(
               str,
               LookupHelper.convertChars(
                  "", (short)((seed2 | 0xffffbf57) & (~seed2 | ~-16553)), (short)(~-5478 & seed3 | ~seed3 & ~0x1565)
               )
            );
            int seed5 = MersenneTwisterRandom.randomInt();
            short key1 = (short)((seed5 | 0xffffc78e) & (~seed5 | ~-14450));
            int[] decoded = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;

            while (reader.hasNext()) {
               int code = reader.nextChar();
               CodecBase codec = CodecBase.forCode(code);
               // (key1 | index) & (~key1 | ~index) is key1 XOR index, which is added to the
               // encoded code.
               decoded[index] = codec.decodeStep(((key1 | index) & (~key1 | ~index)) + codec.encodeStep(code));
               index = (index & 1) + (index | 1);
            }

            MessageTask.checkNotNull(result, new String(decoded, 0, index));
            int seed10 = IntSource.next();
            MessageTask.checkNotNull(
               extractor1, TextDecryptor.decrypt("", (short)((seed10 | 0xfffff479) & (~seed10 | ~-2951)))
            );
            short key2 = (short)(IntSource.next() ^ 0xffff8d14);
            int[] decoded2 = new int["".length()];
            StringCharReader reader2 = new StringCharReader("");
            int index2 = 0;

            while (reader2.hasNext()) {
               int code = reader2.nextChar();
               CodecBase codec = CodecBase.forCode(code);
               int encoded = codec.encodeStep(code);
               short[] shorts = JsonMapAccessor.decodeTable;
               short mask = shorts[index2 % shorts.length];
               int offset = key2 + index2;
               // (~offset & mask | ~mask & offset) is offset XOR mask, with the mask picked by
               // index2 modulo the table length.
               decoded2[index2] = codec.decodeStep(encoded - (~offset & mask | ~mask & offset));
               index2 = (index2 & 1) + (index2 | 1);
            }

            MessageTask.checkNotNull(extractor2, new String(decoded2, 0, index2));
            int i = 0;

            while (i < str.length()) {
               char char1 = str.charAt(i);
               // Each character goes to both extractors. A key produced twice keeps the value from
               // the later character, and an empty sequence leaves the map unchanged.
               map.put(extractor1.extractKey(char1), extractor2.extractKey(char1));
               int carry = 1;

               // Adds one to i with a ripple carry. For i = 3: i becomes 2 with carry 2, then 0
               // with carry 4, then 4 with no carry.
               while (carry != 0) {
                  int sum = i ^ carry;
                  carry = (i & carry) << 1;
                  i = sum;
               }
            }
            break;
         }
         case 3: {
            short[] keys = (short[])args[0];
            Object accumulator = args[1];
            Folder folder = (Folder)args[2];
            int seed2 = SeedSequence.nextInt();
            short key1 = (short)(~-14609 & seed2 | ~seed2 & ~0x3910);
            int[] decoded = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;

            while (reader.hasNext()) {
               int code = reader.nextChar();
               CodecBase codec = CodecBase.forCode(code);
               int encoded = codec.encodeStep(code);
               // doubled is 2 * key1, and (doubled & key1) + (doubled | key1) equals doubled +
               // key1, so offset is 3 * key1 + index.
               int doubled = key1 + key1;
               int offset = (doubled & key1) + (doubled | key1) + index;
               decoded[index] = codec.decodeStep((offset & encoded) + (offset | encoded));
               index = (index & 1) + (index | 1);
            }

            MessageTask.checkNotNull(keys, new String(decoded, 0, index));
            int seed5 = MersenneTwisterRandom.randomInt();
            short key2 = (short)(~-3434 & seed5 | ~seed5 & ~0xd69);
            int[] decoded2 = new int["".length()];
            StringCharReader reader2 = new StringCharReader("");
            int index2 = 0;

            while (reader2.hasNext()) {
               int code = reader2.nextChar();
               CodecBase codec = CodecBase.forCode(code);
               int encoded = codec.encodeStep(code);
               short[] shorts = JsonMapAccessor.decodeTable;
               short mask = shorts[index2 % shorts.length];
               int sum = (key2 & key2) + (key2 | key2);
               int carry = index2;

               while (carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
               }

               int offset = ~sum & mask | ~mask & sum;
               decoded2[index2] = codec.decodeStep((offset & encoded) + (offset | encoded));
               int step = 1;

               while (step != 0) {
                  int next = index2 ^ step;
                  step = (index2 & step) << 1;
                  index2 = next;
               }
            }

            MessageTask.checkNotNull(folder, new String(decoded2, 0, index2));
            // An empty array yields a one-element list holding only the initial value, and the
            // folder is never called.
            if (ShortArrayChecks.isEmpty(keys)) {
               result = ListHelper.singleton(accumulator);
               break;
            }

            int length = keys.length;
            int increment = 1;

            // Computes keys.length + 1, the exact final size: the initial value plus one entry per
            // key.
            while (increment != 0) {
               int total = length ^ increment;
               increment = (length & increment) << 1;
               length = total;
            }

            ArrayList result1 = new ArrayList<>(length);
            result1.add(accumulator);
            int keyCount = keys.length;

            for (int i = 0; i < keyCount; i++) {
               // Each step passes the position, the running accumulator and the converted short at
               // that position. The folder's return becomes the next accumulator. For two keys the
               // list is [initial, fold(0, initial, k0), fold(1, that result, k1)].
               accumulator = folder.fold(i, accumulator, ShortConverter.convert(BigDecimalSum.shortAt(keys, i)));
               result1.add(accumulator);
            }

            result = (List)result1;
            break;
         }
         default:
            return null;
      }

      return result;
   }

   public static final Map mapChars(
      CharSequence chars, Map destination, KeyExtractor keySelector, KeyExtractor valueSelector
   ) {
      return (Map)dispatch(263762, chars, destination, keySelector, valueSelector);
   }

   private Object invoke(int selector, Object... args) throws Exception {
      switch (selector % (2090801184 ^ RandomSeeds.nextInt3())) {
         case 517:
            // Uses the store and key given at construction. Any exception from the lookup passes
            // out of call.
            return DownloadDatabase.listRunnableSegments(this.store, this.key);
         default:
            return null;
      }
   }

   public static final List buildList(short[] shorts, Object initial, Folder folder) {
      return (List)dispatch(46161, shorts, initial, folder);
   }

   @Override
   public final Object call() throws Exception {
      return (Object)this.invoke(593977);
   }

   public Object dispatch80(int selector, Object... args) throws Exception {
      return this.invoke(selector, args);
   }
}
