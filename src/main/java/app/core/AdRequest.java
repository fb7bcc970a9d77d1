/*
 * Holds the settings for one ad request: its text, a playback format, a muted flag and an optional
 * tag. The constructor rejects a null text, and otherwise sets the format to PlaybackMode.DEFAULT
 * and muted to false. The setters route through dispatchInstance, which writes one field and
 * returns this so calls can chain. sameArrays routes through dispatchStatic to a deep array
 * comparison.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

public class AdRequest {
   public boolean muted;
   @NonNull
   public String text;
   @NonNull
   public PlaybackMode format;
   @Nullable
   public ConfigValue tag;

   /**
    * A null text throws IllegalArgumentException with a message built by the loop below, so no
    * AdRequest is created without text.
    */
   public AdRequest(@NonNull String text) {
      if(text == null) {
         int seed = SeedState.getSeedIndex();
         // The pattern (~k & seed | ~seed & k) with k = 0x7fee is seed XOR 0x7fee, kept as a
         // short.
         short base = (short)(~32750 & seed | ~seed & 0x7fee);
         int[] codes = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int index = 0;

         // Decode the error message character by character
         while(reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int value = codec.encodeStep(code);
            int sum = base;
            int carry = index;

            // Adds index to sum bit by bit: XOR gives the sum without carries, AND shifted left
            // gives the carries, and this repeats until no carry remains.
            while(carry != 0) {
               int partial = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = partial;
            }

            codes[index] = codec.decodeStep(value - sum);
            // (a & 1) + (a | 1) equals a + 1, because a & b plus a | b always equals a + b; for
            // index 2 it gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
         }

         String message = LocalizedStrings.getString(new String(codes, 0, index));
         throw new IllegalArgumentException(message);
      } else {
         this.text = text;
         this.format = PlaybackMode.DEFAULT;
         this.muted = false;
      }
   }

   public static final boolean sameArrays(Object[] first, Object[] second) {
      return (Boolean)dispatchStatic(369270, first, second);
   }

   public static Object dispatchStatic(int selector, Object... args) {
      // The selector is reduced modulo a value XORed from RandomSeeds.nextInt3(); only a remainder
      // of 6 runs the comparison, and any other remainder returns null.
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 6:
         Object[] first = (Object[])args[0];
         Object[] second = (Object[])args[1];
         // When VersionInfo.versionAtLeast(1, 3, 0) holds, UserListHandler.deepEquals decides;
         // otherwise java.util.Arrays.deepEquals does.
         return VersionInfo.versionAtLeast(1, 3, 0) ? UserListHandler.deepEquals(first, second) : Arrays.deepEquals(first, second);
      default:
         return null;
      }
   }

   private Object dispatchInstance(int selector, Object... args) {
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 1:
         ConfigValue newTag = (ConfigValue)args[0];
         int tagSeed = RandomSource.nextInt2();
         // The new tag is stored as returned by Preconditions2.requireNonNull, whose message comes
         // from StringDecoderA and two seeded shorts.
         this.tag = (ConfigValue)Preconditions2.requireNonNull(newTag, StringDecoderA.decryptString("", (short)((tagSeed | 0xffffc00e) & (~tagSeed | ~-16370)), (short)(RandomSource.nextInt2() ^ 0xffffb8a6)));
         return this;
      case 2:
         this.muted = (Boolean)args[0];
         return this;
      case 3:
         PlaybackMode newFormat = (PlaybackMode)args[0];
         int formatSeed = RandomSource.nextInt2();
         // Same check as for the tag, with a message from ReduceSingleObserver.decodeText, before
         // the format is replaced.
         this.format = (PlaybackMode)Preconditions2.requireNonNull(newFormat, ReduceSingleObserver.decodeText("", (short)((formatSeed | 0xffffb7dd) & (~formatSeed | ~-18467))));
         return this;
      default:
         return null;
      }
   }

   @NonNull
   public AdRequest setAdTag(@NonNull ConfigValue tag) {
      return (AdRequest)dispatchInstance(408829, tag);
   }

   @NonNull
   public AdRequest setMuted(boolean muted) {
      return (AdRequest)dispatchInstance(435206, muted);
   }

   public Object dispatch(int selector, Object... args) {
      return this.dispatchInstance(selector, args);
   }

   @NonNull
   public AdRequest setFormat(@NonNull PlaybackMode format) {
      return (AdRequest)dispatchInstance(600057, format);
   }
}
