/*
 * Holds cache lifetimes in seconds and writes them to an HttpConnection as one header whose text
 * is built at run time from a format string. Every field is fixed by a constructor, and the
 * no-argument constructor alone marks the instance as default, which writeTo checks before it
 * writes. writeTo picks one of two formatting branches by minFreshSeconds, and toString formats
 * the age values. The static zip and groupByTo helpers work on collections and read no instance
 * state.
 */
package app.core;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CacheControl {

   public final long maxAgeSeconds;
   public final long sharedMaxAgeSeconds;
   public final long minFreshSeconds;
   public final long maxStaleSeconds;
   public final boolean noCache;
   /**
    * True only when the no-argument constructor was used, with every duration left at 0.
    */
   public final boolean isDefault;

   public CacheControl() {
      this.maxAgeSeconds = 0L;
      this.sharedMaxAgeSeconds = 0L;
      this.minFreshSeconds = 0L;
      this.maxStaleSeconds = 0L;
      this.noCache = false;
      this.isDefault = true;
   }

   public CacheControl(long maxAgeSeconds, long sharedMaxAgeSeconds, long minFreshSeconds, long maxStaleSeconds) {
      this(maxAgeSeconds, sharedMaxAgeSeconds, minFreshSeconds, maxStaleSeconds, false);
   }

   public CacheControl(long maxAgeSeconds, long sharedMaxAgeSeconds, long minFreshSeconds, long maxStaleSeconds, boolean noCache) {
      // noCache may not be combined with a nonzero max age or min fresh value: (60, 0, 0, 0, true)
      // throws, while (0, 30, 0, 5, true) is accepted because shared max age and max stale are not
      // checked.
      if ((maxAgeSeconds != 0 || minFreshSeconds != 0) && noCache) {
         throw new IllegalArgumentException();
      }
      this.maxAgeSeconds = maxAgeSeconds;
      this.sharedMaxAgeSeconds = sharedMaxAgeSeconds;
      this.minFreshSeconds = minFreshSeconds;
      this.maxStaleSeconds = maxStaleSeconds;
      this.noCache = noCache;

      this.isDefault = false;
   }

   public void writeTo(HttpConnection conn) throws ProtocolException {
      // With noCache set, the method returns before adding any header to the connection.
      if (noCache) {
         return;
      }
      if (isDefault && AssetCacheConfig.getConfig().strictEnabled) {
         conn.isRequestMethodSupported(StringDecoderA.decryptString("", (short) ~(SeedGenerator.getSeed() ^ 0x2e3c), (short) ~(SeedGenerator.getSeed() ^ 0x7d2e)));
      }

      String headerString;
      // A value of -1 selects a format that takes only the shared max age; any other value formats
      // both the shared max age and min fresh.
      if (minFreshSeconds == -1) {
         // Decode the format string one code point at a time.
         short key = (short) (SeedStore.getSeed() ^ 0x5712);
         int[] codePoints = new int["".length()];
         CodePointReader reader = new CodePointReader("");
         int count = 0;
         while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted down by the key XORed with its position, so position 0
            // subtracts key and position 1 subtracts key ^ 1.
            codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (key ^ count));
            count++;
         }
         headerString = MessageFormatter.format(new String(codePoints, 0, count), sharedMaxAgeSeconds);
      } else {
         // Decode the format string with the shared key table.
         short base = (short) ~(SeedState.getSeed() ^ 0x7d46);
         short step = (short) ~(SeedState.getSeed() ^ 0x447a);
         int[] codePoints = new int["".length()];
         CodePointReader reader = new CodePointReader("");
         int count = 0;
         while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            short[] keys = KeyTable.values;
            // The mask combines a table entry, cycled by position, with 2 * base + count * step,
            // and is added to the code point.
            int mask = keys[count % keys.length] ^ (base + base + count * step);
            codePoints[count] = codec.fromValue(codec.toValue(codePoint) + mask);
            count++;
         }
         headerString = MessageFormatter.format(new String(codePoints, 0, count), sharedMaxAgeSeconds, minFreshSeconds);
      }
      // The header is added only after one of the branches has set headerString.
      conn.addHeader(StringComparator.decodeString("", (short) (SeedStore.getSeed() ^ 0x27e7), (short) (SeedStore.getSeed() ^ 0x32d5)), headerString);
   }

   @Override public String toString() {
      return MessageFormatter.format(UuidTypeHandler.decodeString("", (short) ~(SeedTracker.getSeed() ^ 0x1cd3), (short) ~(SeedTracker.getSeed() ^ 0x62cd)), maxAgeSeconds, minFreshSeconds, sharedMaxAgeSeconds);
   }

   public static final List zip(Iterable first, Iterable second, PairMapper transform) {
      Iterator firstIterator = first.iterator();
      Iterator secondIterator = second.iterator();
      // The initial capacity is the smaller of the two size estimates, with 10 passed as the
      // fallback for each.
      ArrayList list = new ArrayList<>(Math.min(CollectionSizes.sizeOrDefault(first, 10), CollectionSizes.sizeOrDefault(second, 10)));
      // Iteration stops at the shorter input: 3 and 5 elements give 3 results, and the last two
      // elements of the longer input are never read.
      while (firstIterator.hasNext() && secondIterator.hasNext()) {
         list.add(transform.map(firstIterator.next(), secondIterator.next()));
      }
      return list;
   }

   public static final Map groupByTo(short[] values, Map destination, ValueMapper keySelector, ValueMapper valueTransform) {
      for (int index = 0; index < values.length; index++) {
         short element = ShortBox.normalize(values[index]);
         Object key = keySelector.map(ShortBox.box(element));
         Object group = destination.get(key);
         // A key seen for the first time, or one mapped to null, gets a new list. Elements then
         // join their group in input order.
         if (group == null) {
            group = new ArrayList<>();
            destination.put(key, group);
         }
         ((List) group).add(valueTransform.map(new ShortBox(element)));
      }
      return destination;
   }

   /**
    * No constructor sets this field, so it starts at 0.
    */
   public long timestamp;
}
