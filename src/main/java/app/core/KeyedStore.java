/*
 * Holds an instance store whose handle cases read or write a CacheRecord's AccessMode, plus static
 * helpers that find the last matching byte in an array and wrap a map with a key extractor.
 * Instance calls pass a fixed code into handle, whose cases either use CacheRecord's static
 * accessors or route to lookup and assignFifth, and the static helpers go through dispatch. handle
 * returns the mode it read, and null for the cases that write.
 */
package app.core;

import java.util.Map;
import java.util.NoSuchElementException;

public final class KeyedStore implements KeyValueStore2 {
   public static DisposableSubscriber2[] entries;
   public static DisposableSubscriber2[] pool;
   public static int               capacity;
   public static int               bucketCount;

   static {
      entries = new DisposableSubscriber2[0];
      pool = new DisposableSubscriber2[0];
      capacity = 16384;
      bucketCount = 3;
   }

   public static final byte findLast(byte[] bytes, KeyExtractor predicate) {
      return ((Byte)dispatch(454991, bytes, predicate)).byteValue();
   }

   // The case is chosen by the code modulo a key computed at runtime.
   private Object handle(int a, Object ... params) {
      // mode stays null for the writing cases and for any unmatched code, so handle returns null
      // for them.
      AccessMode mode = null;
      switch(a % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 1:
            mode = CacheRecord.getAccessMode((CacheRecord)params[0]);
            break;
         case 2:
            CacheRecord.setAccessMode((CacheRecord)params[0], (AccessMode)params[1]);
            break;
         case 937:
            mode = this.lookup((CacheRecord)params[0]);
            break;
         case 5935:
            // The arguments arrive as Object and are cast only when handed to assignFifth, so a
            // wrong type fails there with ClassCastException.
            Object record = params[0];
            Object newMode = params[1];
            this.assignFifth((CacheRecord)record, (AccessMode)newMode);
            break;
         default:
            return null;
      }

      return mode;
   }

   public static final Map wrapMap(Map map, KeyExtractor extractor) {
      return (Map)dispatch(316518, map, extractor);
   }

   public static Object dispatch(int a, Object ... params) {
      switch(a % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 5: {
            byte[] bytes = (byte[])params[0];
            KeyExtractor predicate = (KeyExtractor)params[1];
            int seed = SeedProvider.getSeed();
            short shift = (short)(~-11533 & seed | ~seed & ~0x2d0c);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
               int ch = reader.next();
               CharCodec codec = CharCodec.of(ch);
               codes[count] = codec.fromCode((shift & count) + (shift | count) + codec.toCode(ch));
               count++;
            }
            MessageTask.checkNotNull(bytes, new String(codes, 0, count));
            int seed2 = SeedGenerator.getSeed();
            short base = (short)((seed2 | 0x2913) & (~seed2 | ~10515));
            int seed3 = SeedGenerator.getSeed();
            short offset = (short)((seed3 | 0x72ec) & (~seed3 | ~29420));
            int[] codes2 = new int["".length()];
            CodePointReader reader2 = new CodePointReader("");
            int count2 = 0;
            while (reader2.hasNext()) {
               int ch = reader2.next();
               CharCodec codec = CharCodec.of(ch);
               int code = codec.toCode(ch);
               codes2[count2] = codec.fromCode(base + count2 + code - offset);
               count2++;
            }
            MessageTask.checkNotNull(predicate, new String(codes2, 0, count2));

            // Scanning starts at the last index, so the first hit is the last matching byte: for
            // {1, 4, 6, 3} with an even test, 3 fails and 6 is returned. The predicate must return
            // a Boolean.
            for(int index = bytes.length - 1; index >= 0; --index) {
               byte value = bytes[index];
               if(((Boolean)predicate.extractKey(value)).booleanValue()) {
                  return value;
               }
            }

            // Reached when no byte matches, including for an empty array, so findLast never falls
            // back to a default value.
            int seed4 = SeedState.getSeedIndex();
            int seed5 = SeedState.getSeedIndex();
            throw new NoSuchElementException(StringDecoderA.decryptString("", (short)(~13987 & seed4 | ~seed4 & 0x36a3), (short)((seed5 | 0x29a3) & (~seed5 | ~10659))));
         }
         case 6: {
            Map map = (Map)params[0];
            KeyExtractor extractor = (KeyExtractor)params[1];
            MessageTask.checkNotNull(map, SingleKeyDecoder.decode("", (short)(SeedProvider.getSeed() ^ 0xffffc39c)));
            int seed = RandomSeeds.nextInt3();
            int seed2 = RandomSeeds.nextInt3();
            MessageTask.checkNotNull(extractor, CharShiftDecoder.decode("", (short)(~8606 & seed | ~seed & 0x219e), (short)(~14074 & seed2 | ~seed2 & 0x36fa)));
            Map result;
            // A MapWithDefault is unwrapped and its delegate goes back through wrapMap, so the
            // extractor is applied to the underlying map rather than stacked on the wrapper.
            if(map instanceof MapWithDefault) {
               result = (Map)wrapMap(((MapWithDefault)map).getDelegate(), extractor);
            } else {
               // Any other map is wrapped directly in a KeyedMap with the extractor.
               result = (Map)(new KeyedMap(map, extractor));
            }

            return (Map)result;
         }
         default:
            return null;
      }
   }

   @Override
   public Object get(Object record) {
      return (Object)this.handle(66877, record);
   }

   public void assignFifth(CacheRecord record, AccessMode mode) {
      this.handle(112100, record, mode);
   }

   @Override
   public void put(Object record, Object mode) {
      this.handle(625771, record, mode);
   }

   @Override
   public Object invoke(int a, Object ...b) {
      return this.handle(a, b);
   }

   public AccessMode lookup(CacheRecord record) {
      return (AccessMode)this.handle(191227, record);
   }
}
