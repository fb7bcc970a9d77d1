/*
 * Two text and byte helpers share one static dispatcher. truncate keeps a CharSequence minus its
 * last count characters, and mapBytes returns every running result of folding a byte array with a
 * Combiner, starting from a seed. Each public method packs its arguments into an Object array and
 * passes a fixed op code to dispatchText. dispatchText reduces that code modulo a value mixed from
 * RandomSeeds.nextInt3() and switches on the remainder. Messages for argument failures are built
 * at run time from per-character code steps before the checks run.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TextFunctions extends PaddedBase {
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
    * Unpacks args by position, so each case relies on the caller's argument order and types; a
    * remainder matching neither case returns null.
    */
   public static Object dispatchText(int op, Object... args) {
      switch(op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      // Case 21 expects args[0] as a CharSequence and args[1] as an Integer count.
      case 21: {
         CharSequence text = (CharSequence)args[0];
         int count = ((Integer)args[1]).intValue();
         short key = (short)(RandomSource.nextInt2() ^ 0xffff940e);
         int[] strArray = new int["".length()];
         int i = 0;
         StringCharReader stringCharReader = new StringCharReader("");

         while(stringCharReader.hasNext()) {
            int code = stringCharReader.nextChar();
            CodecBase codecBase = CodecBase.forCode(code);
            int step = codecBase.encodeStep(code);
            int sum = key + i;

            // Repeated XOR-and-carry adds step to key + i, so each output code is step plus key
            // plus the character's index.
            while(step != 0) {
               int next = sum ^ step;
               step = (sum & step) << 1;
               sum = next;
            }

            strArray[i] = codecBase.decodeStep(sum);
            i = (i & 1) + (i | 1);
         }

         // A null text fails here with NullPointerException before count is looked at.
         Objects.requireNonNull(text, new String(strArray, 0, i));
         CharSequence text0;
         if(count >= 0) {
            int len = text.length();
            int remaining = len - count;
            // The cut point is length minus count, floored at zero: "hello" with count 2 gives end
            // 3, and with count 9 gives -4, floored to 0.
            int end = remaining < 0? 0 : remaining;
            short key0 = (short)(SeedGenerator.getSeed() ^ 12115);
            int seed = SeedGenerator.getSeed();
            short key1 = (short)((seed | 0x73fb) & (~seed | ~29691));
            int[] strArray0 = new int["".length()];
            int index = 0;
            StringCharReader stringCharReader0 = new StringCharReader("");

            while(stringCharReader0.hasNext()) {
               int code0 = stringCharReader0.nextChar();
               CodecBase codecBase0 = CodecBase.forCode(code0);
               int step0 = codecBase0.encodeStep(code0);
               int offset = key0 + index;
               // (offset & step0) + (offset | step0) equals offset + step0, so each code is step
               // plus key0 plus index, minus key1.
               strArray0[index] = codecBase0.decodeStep((offset & step0) + (offset | step0) - key1);
               index = (index & 1) + (index | 1);
            }

            Objects.requireNonNull(text, new String(strArray0, 0, index));
            if(end >= 0) {
               int length = text.length();
               if(end > length) {
                  end = length;
               }

               // Continuing the example, "hello" with count 2 yields "hel"; count 0 returns the
               // whole sequence as subSequence(0, length).
               text0 = text.subSequence(0, end);
            } else {
               int seed1 = MersenneTwisterRandom.randomInt();
               int seed2 = MersenneTwisterRandom.randomInt();
               String prefix = LongArrayFiller.decryptString("", (short)(~-937 & seed1 | ~seed1 & ~0x3a8), (short)((seed2 | 0xffffe062) & (~seed2 | ~-8094)));
               int seed3 = RandomSeeds.nextInt3();
               int seed4 = RandomSeeds.nextInt3();
               String msg = (prefix + end + StringComparator.decodeString("", (short)(~13713 & seed3 | ~seed3 & 0x3591), (short)(~17841 & seed4 | ~seed4 & 0x45b1))).toString();
               throw new IllegalArgumentException(msg);
            }
         } else {
            // A negative count is rejected; the message joins a built prefix, the count itself and
            // a built suffix.
            StringBuilder colExp = new StringBuilder();
            int seed = Sequence.nextInt();
            short key0 = (short)((seed | 0xffffeb96) & (~seed | ~-5226));
            int seed0 = Sequence.nextInt();
            short factor = (short)(~-8158 & seed0 | ~seed0 & ~0x1fdd);
            int[] strArray1 = new int["".length()];
            int index = 0;
            StringCharReader stringCharReader1 = new StringCharReader("");

            while(stringCharReader1.hasNext()) {
               int code1 = stringCharReader1.nextChar();
               CodecBase codecBase1 = CodecBase.forCode(code1);
               int step1 = codecBase1.encodeStep(code1);
               short[] shortArray = JsonMapAccessor.decodeTable;
               short mask = shortArray[index % shortArray.length];
               int offset = index * factor + key0;
               // (~offset & mask | ~mask & offset) is mask XOR offset, where offset grows by
               // factor for each index.
               strArray1[index] = codecBase1.decodeStep(step1 - (~offset & mask | ~mask & offset));
               index = (index & 1) + (index | 1);
            }

            StringBuilder builder = colExp.append(new String(strArray1, 0, index)).append(count);
            short key1 = (short)(Sequence.nextInt() ^ 0xffffcd75);
            int[] strArray2 = new int["".length()];
            int i0 = 0;
            StringCharReader stringCharReader2 = new StringCharReader("");

            while(stringCharReader2.hasNext()) {
               int code2 = stringCharReader2.nextChar();
               CodecBase codecBase2 = CodecBase.forCode(code2);
               strArray2[i0] = codecBase2.decodeStep(codecBase2.encodeStep(code2) - (key1 ^ i0));
               i0 = (i0 & 1) + (i0 | 1);
            }

            String msg = builder.append(new String(strArray2, 0, i0)).toString();
            throw new IllegalArgumentException(msg);
         }

         return text0;
      }
      // Case 22 expects args in the order bytes, seed, combiner; seed itself is never
      // null-checked.
      case 22: {
         byte[] bytes = (byte[])args[0];
         Object seed = (Object)args[1];
         Combiner method = (Combiner)args[2];
         short key = (short)(SeedState.getSeedIndex() ^ 26398);
         int seedIndex = SeedState.getSeedIndex();
         Objects.requireNonNull(bytes, UuidTypeHandler.decodeString("", key, (short)((seedIndex | 0x148c) & (~seedIndex | ~5260))));
         int classSeed = SeedStore.classSeed();
         short key0 = (short)(~-2083 & classSeed | ~classSeed & ~0x822);
         int classSeed0 = SeedStore.classSeed();
         short key1 = (short)((classSeed0 | 0xffffcba6) & (~classSeed0 | ~-13402));
         int[] strArray = new int["".length()];
         int i = 0;
         StringCharReader stringCharReader = new StringCharReader("");

         while(stringCharReader.hasNext()) {
            int code = stringCharReader.nextChar();
            CodecBase codecBase = CodecBase.forCode(code);
            int step = codecBase.encodeStep(code);
            int sum = key0;
            int carry = i;

            while(carry != 0) {
               int next = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = next;
            }

            strArray[i] = codecBase.decodeStep(step - sum + key1);
            i = (i & 1) + (i | 1);
         }

         // bytes and method are both checked before use, so a null in either throws
         // NullPointerException.
         Objects.requireNonNull(method, new String(strArray, 0, i));
         List values;
         if(NumberUtils2.isEmpty(bytes)) {
            // An empty array still yields a one-element list holding just the seed.
            values = Lists.singleton(seed);
         } else {
            int size = bytes.length;
            int carry = 1;

            // The carry loop adds one, sizing the list for the seed plus one entry per byte.
            while(carry != 0) {
               int next = size ^ carry;
               carry = (size & carry) << 1;
               size = next;
            }

            List list0 = new ArrayList(size);
            Object tmp = seed;
            list0.add(seed);
            int index = 0;

            // Each byte is combined with the previous result and that result is appended, so bytes
            // {1, 2} with seed 0 and an adding combiner give [0, 1, 3].
            for(int length = bytes.length; index < length; index = (index & 1) + (index | 1)) {
               byte value = bytes[index];
               tmp = method.combine((Object)tmp, ByteWrapper.unwrap(ByteWrapper.wrap(value)));
               list0.add(tmp);
            }

            values = list0;
         }

         return values;
      }
      default:
         return null;
      }
   }

   /**
    * Hands text and count to dispatchText, whose case 21 drops the last count characters, returns
    * empty when count exceeds the length and throws IllegalArgumentException for a negative count.
    */
   public static final CharSequence truncate(CharSequence text, int count) {
      return (CharSequence)dispatchText(6615, text, Integer.valueOf(count));
   }

   /**
    * Hands the arguments to dispatchText, whose case 22 returns the running combine results seed
    * first, bytes.length + 1 entries for a non-empty array.
    */
   public static final List mapBytes(byte[] bytes, Object seed, Combiner method) {
      return (List)dispatchText(296752, bytes, seed, method);
   }
}
