/*
 * Extends SafeStream over a file output tied to a DiskLruCache, marking that cache closed when an
 * IOException is reported. It also searches a float array for the single element a predicate
 * accepts. handleError and the dispatch override both go through dispatchInstance, which handles
 * its own case and passes every other reduced key to the parent's dispatch. singleMatching goes
 * through dispatch113. Each null-check and exception message is built character by character from
 * seeded masks right before it is used.
 */
package app.core;

import java.io.IOException;
import java.util.NoSuchElementException;

public class StreamErrorHandler extends SafeStream {
   /**
    * Cache whose closed flag is set when an error is handled.
    */
   public final DiskLruCache stream;

   public StreamErrorHandler(DiskLruCache cache, FileOutput output) {
      super(output);
      this.stream = cache;
   }

   public static final float singleMatching(float[] values, KeyExtractor predicate) {
      // The result is cast to Float and unboxed, so a null from an unmatched dispatch case would
      // raise NullPointerException here.
      return (Float) dispatch113(507748, values, predicate);
   }

   // Routes a static call to the case selected by the key.
   public static Object dispatch113(int key, Object... args) {
      // Same seeded modulus as the instance dispatcher; a remainder matching no case returns null.
      switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 10: {
         float[] values = (float[]) args[0];
         KeyExtractor predicate = (KeyExtractor) args[1];
         int baseSeed = MersenneTwisterRandom.randomInt();
         short base = (short) (~-18497 & baseSeed | ~baseSeed & ~0x4840);
         int offsetSeed = MersenneTwisterRandom.randomInt();
         short offset = (short) (~-29233 & offsetSeed | ~offsetSeed & ~0x7230);
         int[] codes = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int index = 0;
         while (reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int value = codec.encodeStep(ch);
            int sum = base + index;
            // Adds value into sum by carry propagation, so sum ends as base + index + value.
            while (value != 0) {
               int partial = sum ^ value;
               value = (sum & value) << 1;
               sum = partial;
            }
            // (s & o) + (s | o) equals s + o.
            codes[index] = codec.decodeStep((sum & offset) + (sum | offset));
            index++;
         }
         MessageTask.checkNotNull(values, new String(codes, 0, index));
         int stateSeed = SeedState.getSeedIndex();
         short mask = (short) (~23037 & stateSeed | ~stateSeed & 0x59fd);
         short step = (short) (SeedState.getSeedIndex() ^ 0x677f);
         int[] predicateCodes = new int["".length()];
         StringCharReader predicateReader = new StringCharReader("");
         int predicateIndex = 0;
         while (predicateReader.hasNext()) {
            int ch = predicateReader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int value = codec.encodeStep(ch);
            int scaled = predicateIndex * step;
            // ~m & s | ~s & m is s XOR m, so each code is the value minus (index * step XOR mask).
            predicateCodes[predicateIndex] = codec.decodeStep(value - (~mask & scaled | ~scaled & mask));
            predicateIndex = (predicateIndex & 1) + (predicateIndex | 1);
         }
         MessageTask.checkNotNull(predicate, new String(predicateCodes, 0, predicateIndex));
         int length = values.length;
         int position = 0;
         // match holds the accepted element and found is 0 or 1, recording whether one has been
         // seen.
         Float match = null;
         int found = 0;
         while (position < length) {
            float candidate = values[position];
            // The predicate's result is cast to Boolean and unboxed, so it must return a non-null
            // Boolean.
            if ((Boolean) predicate.extractKey(candidate)) {
               // A second accepted element throws IllegalArgumentException; for example {1, 2, 3}
               // with x > 1 accepts 2, then fails at 3.
               if (found != 0) {
                  int firstSeed = MersenneTwisterRandom.randomInt();
                  short first = (short) ((firstSeed | 0xffffaf20) & (~firstSeed | ~-20704));
                  int secondSeed = MersenneTwisterRandom.randomInt();
                  short second = (short) (~-24013 & secondSeed | ~secondSeed & ~0x5dcc);
                  int[] messageCodes = new int["".length()];
                  StringCharReader messageReader = new StringCharReader("");
                  int messageIndex = 0;
                  while (messageReader.hasNext()) {
                     int ch = messageReader.nextChar();
                     CodecBase codec = CodecBase.forCode(ch);
                     int value = codec.encodeStep(ch);
                     // Carry loops compute shift = first + messageIndex and then result = value -
                     // shift + second.
                     int shift = first;
                     int addend = messageIndex;
                     while (addend != 0) {
                        int partial = shift ^ addend;
                        addend = (shift & addend) << 1;
                        shift = partial;
                     }
                     int result = value - shift;
                     int extra = second;
                     while (extra != 0) {
                        int partial = result ^ extra;
                        extra = (result & extra) << 1;
                        result = partial;
                     }
                     messageCodes[messageIndex] = codec.decodeStep(result);
                     int carry = 1;
                     // Adds 1 to messageIndex by carry propagation.
                     while (carry != 0) {
                        int partial = messageIndex ^ carry;
                        carry = (messageIndex & carry) << 1;
                        messageIndex = partial;
                     }
                  }
                  throw new IllegalArgumentException(new String(messageCodes, 0, messageIndex));
               }
               match = candidate;
               found = 1;
            }
            // Advances position by one through carry propagation; 3 becomes 2 with carry 2, then 0
            // with carry 4, then 4.
            int carry = 1;
            while (carry != 0) {
               int partial = position ^ carry;
               carry = (position & carry) << 1;
               position = partial;
            }
         }
         // Exactly one element matched, so match is checked for null and returned unboxed.
         if (found != 0) {
            int keySeed = Sequence.nextInt();
            short keyMask = (short) (~-17660 & keySeed | ~keySeed & ~0x44fb);
            int[] foundCodes = new int["".length()];
            StringCharReader foundReader = new StringCharReader("");
            int foundIndex = 0;
            while (foundReader.hasNext()) {
               int ch = foundReader.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               int value = codec.encodeStep(ch);
               // Carry loop that doubles keyMask, so each code is 2 * keyMask + foundIndex +
               // value.
               int doubled = keyMask;
               int addend = keyMask;
               while (addend != 0) {
                  int partial = doubled ^ addend;
                  addend = (doubled & addend) << 1;
                  doubled = partial;
               }
               foundCodes[foundIndex] = codec.decodeStep(doubled + foundIndex + value);
               int carry = 1;
               while (carry != 0) {
                  int partial = foundIndex ^ carry;
                  carry = (foundIndex & carry) << 1;
                  foundIndex = partial;
               }
            }
            RefreshTask2.requireNonNull(match, new String(foundCodes, 0, foundIndex));
            return match.floatValue();
         }
         int lowSeed = SeedStore.classSeed();
         short low = (short) (~-14524 & lowSeed | ~lowSeed & ~0x38bb);
         int highSeed = SeedStore.classSeed();
         short high = (short) (~-8762 & highSeed | ~highSeed & ~0x2239);
         int[] missingCodes = new int["".length()];
         StringCharReader missingReader = new StringCharReader("");
         int missingIndex = 0;
         while (missingReader.hasNext()) {
            int ch = missingReader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            // Multiplication binds tighter than XOR, so the added term is (missingIndex * high)
            // XOR low.
            missingCodes[missingIndex] = codec.decodeStep((missingIndex * high ^ low) + codec.encodeStep(ch));
            missingIndex = (missingIndex & 1) + (missingIndex | 1);
         }
         // Reached when no element matched, which includes an empty array.
         throw new NoSuchElementException(new String(missingCodes, 0, missingIndex));
      }
      default:
         return null;
      }
   }

   // Routes an instance call to the case selected by the key, else to the parent.
   private Object dispatchInstance(int key, Object... args) {
      int selector = key % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch (selector) {
      case 3: {
         IOException error = (IOException) args[0];
         // Only marks the shared cache closed; the IOException itself is not inspected.
         this.stream.closed = true;
         return null;
      }
      default:
         // Passes the reduced selector, not the original key, to SafeStream's dispatch.
         return super.dispatch(selector, args);
      }
   }

   @Override
   public void handleError(IOException error) {
      // Reports the error through the keyed dispatcher rather than touching the cache directly.
      this.dispatchInstance(329703, error);
   }

   @Override
   public Object dispatch(int key, Object... args) {
      // Overrides the parent's dispatch, so keys sent to this object reach dispatchInstance before
      // any fall back to SafeStream.
      return this.dispatchInstance(key, args);
   }
}
