/*
 * Holds fifteen public volatile long fields and a static helper that finds the last element of a
 * double array accepted by a predicate. The helper is reached through a keyed dispatcher that
 * returns null when the key's remainder matches no case.
 */
package app.core;

public class PaddedCounters {
   public volatile long pad1;
   public volatile long pad2;
   public volatile long pad3;
   public volatile long pad4;
   public volatile long pad5;
   public volatile long pad6;
   public volatile long pad7;
   public volatile long pad8;
   public volatile long pad9;
   public volatile long pad10;
   public volatile long pad11;
   public volatile long pad12;
   public volatile long pad13;
   public volatile long pad14;
   public volatile long pad15;

   /**
    * Returns the last matching value, boxed, or null when nothing matches or the array is empty.
    */
   public static final Double findLastMatching(double[] values, KeyExtractor predicate) {
      return (Double)dispatchStatic(356087, values, predicate);
   }

   public static Object dispatchStatic(int dispatchKey, Object... args) {
      switch(dispatchKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 11: {
         double[] values = (double[])args[0];
         KeyExtractor predicate = (KeyExtractor)args[1];
         // Both values and predicate are null-checked before any element is tested.
         int seed = RandomSeeds.nextInt3();
         ParameterChecks.checkNotNull(values, TextDecoder.decode("", (short)(seed ^ 0x524f)));
         short key = (short)(OffsetSeed.current() ^ 0xffffa1a4);
         int[] chars = new int["".length()];
         CryptoStringReader reader = new CryptoStringReader("");
         int index = 0;
         while (reader.hasNext()) {
            int c = reader.nextChar();
            CodecBase decoder = CodecBase.forCode(c);
            chars[index] = decoder.decodeStep(decoder.toCode(c) - (key + key + index));
            index++;
         }
         ParameterChecks.checkNotNull(predicate, new String(chars, 0, index));
         // Walk backwards so the last matching value is returned.
         int i = values.length - 1;
         if (i >= 0) {
            while(true) {
               double value = values[i--];
               if ((Boolean)predicate.extractKey(value)) {
                  return value;
               }

               if (i < 0) {
                  break;
               }
            }
         }

         return null;
      }
      default:
         return null;
      }
   }
}
