/*
 * Keeps Android color resource ids and works as a FlagSet that reads and writes the enabled field
 * of a CookieEntity. It also has two static helpers. decodeChar folds a CharSequence from its last
 * character back to its first with a Combiner. asList copies a short array, passes the copy
 * through MapBuilder2.sortShorts and wraps it with ListAdapter2.asList. Instance and static calls
 * each pass a fixed id to a dispatcher, which reduces it against a runtime key to pick a case.
 */
package app.core;

import es.velriria.caixabanksign.R;

import java.util.Arrays;
import java.util.List;

public final class ThemeColors implements FlagSet {
   /**
    * The ids are copied from R.color when the class initialises. They are not final, so a
    * reassignment changes what every later reader gets.
    */
   public static int bmcSeekbarMarkerTv = R.color.bmc_seekbar_marker_tv;
   public static int bmcSeekbarBuffered = R.color.bmc_seekbar_buffered;
   public static int blackSemiTrans = R.color.black_semi_trans;
   public static int greenAlmostOpaque = R.color.green_almost_opaque;
   public static int smoke = R.color.smoke;
   public static int whiteSemiTrans = R.color.white_semi_trans;
   public static int brightcoveBlack = R.color.brightcove_black;
   public static int yellow = R.color.yellow;
   public static int bmcSeekbarMarker = R.color.bmc_seekbar_marker;
   public static int bmcButton = R.color.bmc_button;
   public static int bmcSeekbarPlayed = R.color.bmc_seekbar_played;
   public static int bmcSeekbarThumbOutside = R.color.bmc_seekbar_thumb_outside;
   public static int fuchsia = R.color.fuchsia;
   public static int whiteAlmostOpaque = R.color.white_almost_opaque;
   public static int bmcButtonDisabled = R.color.bmc_button_disabled;
   public static int bmcSeekbarThumbCenter = R.color.bmc_seekbar_thumb_center;
   public static int bmcBackground = R.color.bmc_background;
   public static int graySemiTrans = R.color.gray_semi_trans;
   public static int lighterGray = R.color.lighter_gray;
   public static int bmcTimeText = R.color.bmc_time_text;
   public static int bmcNotLive = R.color.bmc_not_live;
   public static int bmcLive = R.color.bmc_live;
   public static int white = R.color.white;
   public static int bmcSeekbarTrack = R.color.bmc_seekbar_track;

   // Routes the instance calls by a selector reduced against a runtime key.
   private Object dispatchPrivate(int id, Object... args) {
      Boolean result = null;
      switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      // Two cases read the flag the same way, so get and contains both return the entity's enabled
      // value whichever of these cases the selector hits.
      case 937:
         result = ((CookieEntity)args[0]).enabled;
         break;
      case 5495:
         result = ((CookieEntity)args[0]).enabled;
         break;
      case 5935: {
         Object item = args[0];
         Object value = args[1];
         ((CookieEntity)item).enabled = (Boolean)value;
         break;
      }
      case 6061: {
         Object item = args[0];
         // setFlag boxes its boolean into args, and this unboxes it again before the store.
         boolean value = (Boolean)args[1];
         ((CookieEntity)item).enabled = value;
         break;
      }
      default:
         return null;
      }

      return result;
   }

   @Override
   public Object get(Object item) {
      return this.dispatchPrivate(330637, item);
   }

   @Override
   public boolean contains(Object item) {
      return (Boolean)this.dispatchPrivate(84623, item);
   }

   @Override
   public void put(Object item, Object value) {
      this.dispatchPrivate(480703, item, value);
   }

   @Override
   public void setFlag(Object item, boolean value) {
      this.dispatchPrivate(454453, item, value);
   }

   public static Object dispatchStatic(int id, Object... args) {
      Object result;
      switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
         CharSequence sequence = (CharSequence)args[0];
         Combiner combiner = (Combiner)args[1];
         int seed1 = MersenneTwisterRandom.randomInt();
         // The short key is the low 16 bits of the random int combined with a constant through
         // complement and mask operations, and it feeds the decoding loop below.
         short key1 = (short)(~-16503 & seed1 | ~seed1 & ~0x4076);
         int seed2 = MersenneTwisterRandom.randomInt();
         short key2 = (short)(~-6577 & seed2 | ~seed2 & ~0x19b0);
         // Decodes the message for the parameter check.
         int[] decoded = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int index = 0;
         while(reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            short[] table = JsonMapAccessor.decodeTable;
            short mask = table[index % table.length];
            int sum = index * key2;
            int addend = key1;
            // This adds key1 to index * key2 without using +: XOR gives the carry-less sum and AND
            // shifted left gives the carries, and the loop repeats until no carry is left. For
            // example, 5 and 3 give 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then
            // 8 with no carry, which is 5 + 3.
            while(addend != 0) {
               int partial = sum ^ addend;
               addend = (sum & addend) << 1;
               sum = partial;
            }
            // (~sum & mask | ~mask & sum) is sum XOR mask, so each decoded value uses the table
            // entry picked by the index, wrapping around the table length.
            decoded[index] = codec.decodeStep(encoded - (~sum & mask | ~mask & sum));
            index++;
         }
         NullChecks.checkParameter(sequence, new String(decoded, 0, index));
         int seed3 = SeedState.getSeedIndex();
         NullChecks.checkParameter(combiner, EmptySource.decodeText("", (short)(~30211 & seed3 | ~seed3 & 0x7603)));
         // A negative result throws UnsupportedOperationException before any character is read.
         int lastIndex = JsonRequestTask.lengthOf(sequence);
         if(lastIndex < 0) {
            int seed4;
            throw new UnsupportedOperationException(LongArrayFiller.decryptString("",
                  (short)(~-26504 & (seed4 = MersenneTwisterRandom.randomInt()) | ~seed4 & ~0x6787),
                  (short)(MersenneTwisterRandom.randomInt() ^ 0xffff9570)));
         }

         // Folds the characters from the last one towards the first.
         char value = sequence.charAt(lastIndex);
         // This is a right fold. For "abc" with lastIndex 2, value starts as 'c', becomes
         // combine('b', 'c'), and then becomes combine('a', that result). combine must return a
         // Character, or the cast throws.
         for(int position = lastIndex - 1; position >= 0; --position) {
            value = (Character)combiner.combine(sequence.charAt(position), value);
         }

         result = value;
         break;
      }
      case 3: {
         short[] values = (short[])args[0];
         int seed1 = SeedGenerator.getSeed();
         // ~425 & seed | ~seed & 0x1a9 is seed XOR 425, cut to a short, because 0x1a9 equals 425.
         short key1 = (short)(~425 & seed1 | ~seed1 & 0x1a9);
         int seed2 = SeedGenerator.getSeed();
         short key2 = (short)(~24143 & seed2 | ~seed2 & 0x5e4f);
         int[] decoded = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int index = 0;
         while(reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int sum = key1;
            int addend = index;
            while(addend != 0) {
               int partial = sum ^ addend;
               addend = (sum & addend) << 1;
               sum = partial;
            }
            decoded[index] = codec.decodeStep(sum + encoded + key2);
            // (index & 1) + (index | 1) equals index + 1. For example, 2 gives 0 + 3 = 3, and 3
            // gives 1 + 3 = 4.
            index = (index & 1) + (index | 1);
         }
         NullChecks.checkParameter(values, new String(decoded, 0, index));
         // Sorting works on this copy, so the caller's array keeps its original order.
         short[] copy = Arrays.copyOf(values, values.length);
         int seed3 = SeedState.getSeedIndex();
         int seed4 = SeedState.getSeedIndex();
         // The copy is null-checked again before use, and sortShorts receives whatever
         // MetadataForwarder.requireShortArray returns for it.
         ResultChecks.checkNotNull(copy, UuidTypeHandler.decodeString("",
               (short)(~20393 & seed3 | ~seed3 & 0x4fa9), (short)((seed4 | 0x2169) & (~seed4 | ~8553))));
         short[] checked = MetadataForwarder.requireShortArray(copy);
         MapBuilder2.sortShorts(checked);
         result = ListAdapter2.asList(checked);
         break;
      }
      default:
         return null;
      }

      return result;
   }

   public static final char decodeChar(CharSequence sequence, Combiner combiner) {
      // The sequence and combiner are checked for null inside the dispatcher, and each check
      // throws with its decoded message.
      return (Character)dispatchStatic(408830, sequence, combiner);
   }

   public static final List asList(short[] values) {
      return (List)dispatchStatic(105507, new Object[]{values});
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatchPrivate(id, args);
   }
}
