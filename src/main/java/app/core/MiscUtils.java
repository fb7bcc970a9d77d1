/*
 * Provides two static helpers. collectMapped passes each int of an array, together with its index,
 * to a Combiner and adds every Iterable it returns to a collection the caller supplies. formatDate
 * formats a millisecond timestamp with a SimpleDateFormat pattern that is rebuilt on each call
 * from seeded shifts.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Collection;

public class MiscUtils {
   public static final Collection collectMapped(int[] values, Collection collection, Combiner combiner) {
      // All three arguments are null-checked before any element is processed, so a bad argument
      // leaves the collection untouched.
      MessageTask.checkNotNull(values, ReduceSingleObserver.decodeText("", (short)(IntSource.nextInt() ^ -10890)));
      short base = (short)(SeedStore.classSeed() ^ -11367);
      short step = (short)(SeedStore.classSeed() ^ -22703);
      // Decode the embedded string.
      int[] decoded = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
         int codePoint = reader.next();
         CharMapper mapper = CharMapper.of(codePoint);
         int value = mapper.toValue(codePoint);
         short[] keys = KeyTable.KEYS;
         short key = keys[index % keys.length];
         int offset = base + base + index * step;
         // For each position the shift is the KeyTable.KEYS entry, cycling by index, XORed with
         // twice base plus index times step; the shift is added to the mapped value.
         decoded[index] = mapper.fromValue((key ^ offset) + value);
         index++;
      }

      MessageTask.checkNotNull(collection, new String(decoded, 0, index));
      MessageTask.checkNotNull(combiner, StringComparator.decodeString("", (short)(SeedGenerator.getSeed() ^ 17285), (short)(SeedGenerator.getSeed() ^ 12657)));
      int length = values.length;
      int position = 0;
      int itemIndex = 0;

      // itemIndex moves in step with position, so for values {9, 4} the combiner gets combine(0,
      // 9) and then combine(1, 4).
      while (position < length) {
         int value = values[position];
         int nextIndex = itemIndex + 1;
         // Results are added in array order to the caller's collection, which is changed in place
         // and returned.
         ActivityStarterBuilder8.addAllItems(collection, (Iterable)combiner.combine(itemIndex, value));
         position++;
         itemIndex = nextIndex;
      }

      return collection;
   }

   public static String formatDate(long timestamp) {
      short base = (short)(SeedStore.classSeed() ^ -14400);
      short step = (short)(SeedStore.classSeed() ^ -25278);
      // Decode the date pattern.
      int[] decoded = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
         int codePoint = reader.next();
         CharMapper mapper = CharMapper.of(codePoint);
         int value = mapper.toValue(codePoint);
         int offset = index * step;
         // In this pattern decode, the shift is index times step XORed with base, and it is
         // subtracted.
         decoded[index] = mapper.fromValue(value - (offset ^ base));
         index++;
      }

      // A new formatter is made on each call and uses the device's default locale and time zone.
      SimpleDateFormat sdf = new SimpleDateFormat(new String(decoded, 0, index));
      // The long is boxed to a Number, which DateFormat.format reads as milliseconds since the
      // epoch.
      return sdf.format(timestamp);
   }
}
