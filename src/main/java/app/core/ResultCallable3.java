/*
 * Holds media sources, a cache record and a DataStore2 so that DownloadDatabase.applyMetadata can
 * run later through Callable.call. It also hosts static helpers for a null-checked byte-array
 * pass-through and an in-place list filter. Public entry points pass an operation code to switches
 * that reduce it modulo a runtime key, and unmatched codes yield null.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Callable;

public final class ResultCallable3 implements Callable {
   public final MediaMetadata[] sources;
   public final CacheRecord record;
   public final DataStore2 filter;

   public ResultCallable3(MediaMetadata[] sources, CacheRecord record, DataStore2 filter) {
      this.sources = sources;
      this.record = record;
      this.filter = filter;
   }

   public static byte[] decodeBytes(byte[] bytes) {
      return (byte[]) dispatchStatic(349484, new Object[]{bytes});
   }

   public static final boolean matchesFilter(List list, KeyExtractor predicate) {
      return (Boolean) dispatchStatic(527523, list, predicate);
   }

   public static Object dispatchStatic(int i, Object... params) {
      Object result;
      switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 2: {
            // The branch result is the input array itself, not a copy; the loop below only builds
            // the message for the null check.
            result = (byte[]) params[0];
            int i1 = MersenneTwisterRandom.randomInt();
            short s = (short) (~-26386 & i1 | ~i1 & ~0x6711);
            short s1 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffcdfd);
            // Decodes the message used by the null check.
            int[] cV = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int idx = 0;
            while (reader.hasNext()) {
               int c = reader.nextChar();
               CodecBase codec = CodecBase.forCode(c);
               int el = codec.encodeStep(c);
               int product = idx * s1;
               // This mask expression equals product XOR s.
               int sum = (product | s) & (~product | ~s);
               // Adds el to sum by carry propagation; for example sum 5 and el 3 pass through 6
               // and 4, then 0 and 8, ending at 8.
               while (el != 0) {
                  int next = sum ^ el;
                  el = (sum & el) << 1;
                  sum = next;
               }
               cV[idx] = codec.decodeStep(sum);
               // Equals idx + 1: idx 2 gives 0 + 3 = 3, and idx 3 gives 1 + 3 = 4.
               idx = (idx & 1) + (idx | 1);
            }
            NullChecks.checkNotNull(result, new String(cV, 0, idx));
            break;
         }
         case 3: {
            List list = (List) params[0];
            KeyExtractor predicate = (KeyExtractor) params[1];
            int i1 = RandomSeeds.nextInt3();
            short s = (short) (~26404 & i1 | ~i1 & 0x6724);
            int i2 = RandomSeeds.nextInt3();
            short s1 = (short) ((i2 | 0x433e) & (~i2 | ~17214));
            int[] cV = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int idx = 0;
            while (reader.hasNext()) {
               int c = reader.nextChar();
               CodecBase codec = CodecBase.forCode(c);
               // Each message character is its encoded value minus (s + idx) and minus s1, then
               // passed back through the codec.
               cV[idx] = codec.decodeStep(codec.encodeStep(c) - (s + idx) - s1);
               idx++;
            }
            NullChecks.checkNotNull(list, new String(cV, 0, idx));
            int i4 = DynamicByteUtils.getSeedIndex();
            NullChecks.checkNotNull(predicate, LabelDecoder.decode("", (short) (~14393 & i4 | ~i4 & 0x3839)));
            // Both arguments are null-checked first; the branch result is whatever filterInPlace
            // returns, and matchesFilter casts it to Boolean.
            result = ListFilters.filterInPlace(list, predicate, false);
            break;
         }
         default:
            return null;
      }
      return result;
   }

   private Object dispatchCall(int i, Object... params) throws Exception {
      switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 517:
            // Uses the three fields exactly as given to the constructor; the task result is
            // applyMetadata's return value.
            return DownloadDatabase.applyMetadata(this.sources, this.record, this.filter);
         default:
            return null;
      }
   }

   @Override
   public final Object call() throws Exception {
      // Any exception thrown in the chosen branch propagates out of Callable.call unchanged.
      return this.dispatchCall(106021);
   }

   public Object dispatch(int i, Object... params) throws Exception {
      return this.dispatchCall(i, params);
   }

   /**
    * Returns the argument unchanged, typed as Object.
    */
   public static Object filterBytes(byte[] array) {
      return array;
   }

   /**
    * Returns the argument unchanged, typed as Object.
    */
   public static Object wrapBytes(byte[] array) {
      return array;
   }

   // Hands the boxed value through (an unsigned array is its plain array here).
   public static Object toResult(Object obj) {
      return obj;
   }
}
