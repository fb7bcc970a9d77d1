/*
 * Adapts a SubscriptionListener into an Observable7: subscribe hands the observer to the
 * delegate's onSubscribe, and other selectors fall through to the superclass. Two static helpers
 * share a second dispatcher. shouldEmit records a progress range for a transfer task that passes a
 * filter. toMap turns a float array into an ordered map through a key extractor.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapConverter extends Observable7 {
   public final SubscriptionListener delegate;

   public MapConverter(SubscriptionListener source) {
      this.delegate = source;
   }

   // Routes each call by the remainder of the selector; unknown ones go to the superclass.
   public Object dispatch(int selector, Object... args) {
      int selected = selector % (2090801184 ^ RandomSeeds.nextInt3());
      switch (selected) {
         case 42: {
            ResultCallback9 observer = (ResultCallback9)args[0];
            this.delegate.onSubscribe(observer);
            return null;
         }
         default:
            // The already reduced selector is passed on, not the original one.
            return super.dispatch80(selected, args);
      }
   }

   public static Object dispatch2(int selector, Object... args) {
      Object result;
      switch (selector % (2090801184 ^ RandomSeeds.nextInt3())) {
         case 62: {
            int index = (Integer)args[0];
            TransferTask downloadTask = (TransferTask)args[1];
            TaskFilter filter = (TaskFilter)args[2];
            boolean value = (Boolean)args[3];
            // A rejected task adds nothing and yields false.
            if (filter.accepts(downloadTask)) {
               ConstantHolder2.getInstance()
                  .add(RangeSource2.createRange(index, downloadTask.downloadedBytes.get(), downloadTask.totalSize, value));
               return true;
            }

            return false;
         }
         case 63: {
            float[] fs = (float[])args[0];
            KeyExtractor extractor = (KeyExtractor)args[1];
            short seed2 = (short)(SeedGenerator.getSeed() ^ 19592);
            short seed3 = (short)(SeedGenerator.getSeed() ^ 20816);
            int[] decoded = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;

            while (reader.hasNext()) {
               int code = reader.nextChar();
               CodecBase codec = CodecBase.forCode(code);
               decoded[index] = codec.decodeStep(codec.encodeStep(code) - ((seed2 & index) + (seed2 | index)) - seed3);
               index = (index & 1) + (index | 1);
            }

            // Fails through checkNotNull if the array is null, before any map is made.
            MessageTask.checkNotNull(fs, new String(decoded, 0, index));
            int seed6 = SeedStore.classSeed();
            MessageTask.checkNotNull(
               extractor, StringDecoder3.decode("", (short)((seed6 | 0xffffe4d4) & (~seed6 | ~-6956)))
            );
            // The map never starts below 16 buckets. For example, if capacityFor returns 4, 16 is
            // used.
            int capacity = ForwardingSingleObserver.capacityFor(fs.length);
            Map map = (Map)(new LinkedHashMap<>(capacity >= 16 ? capacity : 16));
            result = map;
            int fsLength = fs.length;

            // (x & 1) + (x | 1) equals x + 1, since (a & b) + (a | b) always equals a + b.
            for (int x = 0; x < fsLength; x = (x & 1) + (x | 1)) {
               Pair3 entry = (Pair3)extractor.extractKey(fs[x]);
               // LinkedHashMap keeps first-insertion order. A repeated key keeps its first
               // position but takes the later value. An empty array yields an empty map.
               map.put(entry.key, entry.value);
            }
            break;
         }
         default:
            return null;
      }

      return result;
   }

   public static boolean shouldEmit(
      int index, TransferTask task, TaskFilter filter, boolean value
   ) {
      return (Boolean)dispatch2(633086, index, task, filter, value);
   }

   public static final Map toMap(float[] values, KeyExtractor extractor) {
      return (Map)dispatch2(619899, values, extractor);
   }

   @Override
   public void subscribe(ResultCallback9 observer) {
      this.dispatch(336336, observer);
   }

   @Override
   public Object dispatch80(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
