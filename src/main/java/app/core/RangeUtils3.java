/*
 * A TaskExecutor built with 1, which also hosts static helpers. indicesOf gives the index range of
 * a sequence, and lastMatching scans a long array from its end for the first element a predicate
 * accepts. Both static helpers go through dispatch285 by id, while submit, execute and reset
 * forward to the base executor.
 */
package app.core;

import java.util.NoSuchElementException;

import app.executor.TaskExecutor;

public class RangeUtils3 extends TaskExecutor {
   public RangeUtils3() {
      super(1);
   }

   public static final IndexRange indicesOf(CharSequence sequence) {
      return (IndexRange) dispatch285(600068, sequence);
   }

   public static final long lastMatching(long[] values, KeyExtractor predicate) {
      return (Long) dispatch285(626445, values, predicate);
   }

   public static Object dispatch285(int id, Object... args) {
      Object result;
      // The case is chosen by the remainder of the id against a divisor built from
      // RandomSeeds.nextInt(); unmatched ids return null, so lastMatching's unboxing cast would
      // then throw NullPointerException.
      switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
      case 14: {
         CharSequence sequence = (CharSequence) args[0];
         int seed = OffsetSeed.value();
         ParameterChecks.checkNotNull(sequence,
               MessageDecoder.decode("", (short) (~18712 & seed | ~seed & 0x4918),
               (short) (OffsetSeed.value() ^ 0x3795)));
         // The end is inclusive: "abc" gives (0, 2), and an empty sequence gives (0, -1), whose
         // start lies past its end.
         result = new IndexRange(0, sequence.length() - 1);
         break;
      }
      case 15: {
         long[] values = (long[]) args[0];
         KeyExtractor predicate = (KeyExtractor) args[1];
         int seed = MersenneTwisterRandom.randomInt();
         ParameterChecks.checkNotNull(values,
               NameDecoder.decode("", (short) (~11498 & seed | ~seed & 0x2cea)));
         short key = (short) (KeySeed.value() ^ 0xffffc566);
         int[] codePoints = new int["".length()];
         CodePointReader reader = new CodePointReader("");
         int index = 0;
         while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toIndex(codePoint);
            int tripled = key + key + key;
            codePoints[index] = codec.fromIndex(value - (tripled + index));
            index++;
         }
         // The predicate is checked only after the array, so a null array is reported first.
         ParameterChecks.checkNotNull(predicate, new String(codePoints, 0, index));
         // search from the end of the array
         for (int i = values.length - 1; i >= 0; i--) {
            long element = LongBoxer.fromRaw(values[i]);
            if ((Boolean) predicate.extractKey(LongBoxer.box(element))) {
               result = element;
               return result;
            }
         }
         short messageKey = (short) (CharSeed.value() ^ 0xffffe6b0);
         int[] messageCodePoints = new int["".length()];
         CodePointReader messageReader = new CodePointReader("");
         int messageIndex = 0;
         while (messageReader.hasNext()) {
            int codePoint = messageReader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toIndex(codePoint);
            short[] keys = KeyTable.SHORT_KEYS;
            short tableKey = keys[messageIndex % keys.length];
            int shifted = messageKey + messageIndex;
            messageCodePoints[messageIndex] = codec.fromIndex(value - (tableKey ^ shifted));
            messageIndex++;
         }
         String message = new String(messageCodePoints, 0, messageIndex);
         // Reached when nothing matches, including an empty array.
         throw new NoSuchElementException(message);
      }
      default:
         return null;
      }
      return result;
   }

   // runs the task on the worker thread
   public void submit(Object obj) {
      // A non-Runnable argument throws ClassCastException before anything is posted.
      post((Runnable) obj);
   }

   public void execute(Runnable task) {
      post(task);
   }

   public static Object getIndices(CharSequence text) {
      // Same bounds as indicesOf but as an IntRange and without the null check, so null text
      // throws NullPointerException.
      return new IntRange(0, text.length() - 1);
   }

   public void enqueue(app.core.ResponseTask responseTask) {
   }

   // starts the worker thread (as TaskExecutor.pause does)
   public void reset() {
      pause();
   }
}
