/*
 * Cache base class holding an insertion-ordered map from keys to value suppliers. put3 and
 * putEntry add one pair after passing both key and supplier through NotificationBuilder.wrap, each
 * with its own built message. putAllFrom copies every supplier from an immutable map source, first
 * unwrapping set-once suppliers through CacheCleanupTask.wrap. Each adder returns the same
 * instance, so calls can be chained.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapCache<$Key, $Value, $RemoteValue> {

   /**
    * Map.put semantics apply, so adding a key that is already present replaces its earlier
    * supplier.
    */
   public final LinkedHashMap<$Key, ValueSupplier<$Value>> entries;

   public MapCache(int expectedSize) {
     this.entries = CacheConfig.createMap(expectedSize);
  }

   public MapCache<$Key, $Value, $RemoteValue> put3(final $Key key, final ValueSupplier<$Value> valueSupplier) {
      short keyMask = (short) (CipherSeed.value() ^ 0x425a);
      short keyOffset = (short) (CipherSeed.value() ^ 0x1628);
      int[] keyCodes = new int["".length()];
      CodePointIterator keyIterator = new CodePointIterator("");
      int keyIndex = 0;
      while (keyIterator.hasNext()) {
         int codePoint = keyIterator.nextCodePoint();
         CharMapper mapper = CharMapper.of(codePoint);
         keyCodes[keyIndex] = mapper.toCodePoint(mapper.toValue(codePoint) - (keyMask + keyIndex) - keyOffset);
         keyIndex++;
      }
      $Key checkedKey = NotificationBuilder.wrap(key, new String(keyCodes, 0, keyIndex));
      short valueMask = (short) (XorSeed.value() ^ 0xfffff0b4);
      int[] valueCodes = new int["".length()];
      CodePointIterator valueIterator = new CodePointIterator("");
      int valueIndex = 0;
      while (valueIterator.hasNext()) {
         int codePoint = valueIterator.nextCodePoint();
         CharMapper mapper = CharMapper.of(codePoint);
         valueCodes[valueIndex] = mapper.toCodePoint((valueIndex ^ valueMask) + mapper.toValue(codePoint));
         valueIndex++;
      }
      entries.put(checkedKey, NotificationBuilder.wrap(valueSupplier, new String(valueCodes, 0, valueIndex)));
      return this;
   }

   public MapCache<$Key, $Value, $RemoteValue> putAllFrom(final ValueSupplier<Map<$Key, $RemoteValue>> mapProvider) {
      if(mapProvider instanceof SetOnceSupplier){
         // Recurses on what CacheCleanupTask.wrap makes of the set-once supplier's source; any
         // supplier reaching the else branch is cast to ImmutableMapSource, and a
         // ClassCastException follows if it is not one.
         return putAllFrom(CacheCleanupTask.wrap( ((SetOnceSupplier<Map<$Key,$RemoteValue>>) mapProvider).source));
      }else{
         ImmutableMapSource<$Key,$Value,?> immutableMapSupplier = (ImmutableMapSource) mapProvider;
         // Suppliers copied here go straight into the map and skip the NotificationBuilder.wrap
         // step that put3 applies.
         entries.putAll(immutableMapSupplier.suppliers);
         return this;
      }
   }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch(int id, Object... args) {
        return null;
    }

   public MapCache putEntry(final $Key key, final ValueSupplier valueSupplier) {
      // Raw-typed entry point that forwards to put3 and returns the same instance.
      return put3(key, valueSupplier);
   }
}
