/*
 * Two static helpers that null-check their arguments before acting. printError writes a
 * throwable's stack trace to a PrintWriter. extractKeys passes each long in an array to a
 * KeyExtractor in index order. The check messages are built at run time by keyed code point loops,
 * so each check runs a decoding pass before the real work.
 */
package app.core;

import java.io.PrintWriter;

public class ErrorPrinter {
   public static final void printError(Throwable error, PrintWriter writer) {
      int seed = SeedStore.classSeed();
      short key = (short)(~-5864 & seed | ~seed & ~0x16e7);
      int[] codePoints = new int["".length()];
      AtomicFile chars = new AtomicFile("");
      int length = 0;

      while(chars.hasKey()) {
         int codePoint = chars.interpret();
         GlyphCodec codec = GlyphCodec.forChar(codePoint);
         int value = codec.toValue(codePoint);
         int offset = key ^ length;
         // (offset & value) + (offset | value) equals offset + value, so key XOR index is added to
         // each code point; for example, key 3 at index 1 adds 2.
         codePoints[length] = codec.fromValue((offset & value) + (offset | value));
         // Increments the index by adding with carry propagation.
         int carry = 1;
         while(carry != 0) {
            int sum = length ^ carry;
            carry = (length & carry) << 1;
            length = sum;
         }
      }

      MessageTask.checkNotNull(error, new String(codePoints, 0, length));
      int writerSeed = IntSource.next();
      short writerKey = (short)(~-28885 & writerSeed | ~writerSeed & ~0x70d4);
      int[] writerCodePoints = new int["".length()];
      AtomicFile writerChars = new AtomicFile("");
      int writerLength = 0;

      while(writerChars.hasKey()) {
         int codePoint = writerChars.interpret();
         GlyphCodec codec = GlyphCodec.forChar(codePoint);
         int value = codec.toValue(codePoint);
         int doubled = (writerKey & writerKey) + (writerKey | writerKey);
         // doubled is twice the key and offset becomes three times the key; the loop below then
         // adds the index, and the total is subtracted.
         int offset = (doubled & writerKey) + (doubled | writerKey);
         int carry = writerLength;
         while(carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }

         writerCodePoints[writerLength] = codec.fromValue(value - offset);
         writerLength++;
      }

      MessageTask.checkNotNull(writer, new String(writerCodePoints, 0, writerLength));
      // This line is reached only when both checks have passed, so the trace always has a non-null
      // writer.
      error.printStackTrace(writer);
   }

   public static final void extractKeys(long[] keys, KeyExtractor extractor) {
      MessageTask.checkNotNull(keys, Extension.decrypt("", (short)(MersenneTwisterRandom.randomInt() ^ 0xffffc389)));
      MessageTask.checkNotNull(extractor, Engine.applyCipher("", (short)(IntSource.next() ^ 0xffff9528)));
      int length = keys.length;
      int index = 0;

      // Keys are handed over in ascending index order; an empty array makes no calls.
      while(index < length) {
         extractor.extractKey(keys[index]);
         int carry = 1;
         while(carry != 0) {
            int sum = index ^ carry;
            carry = (index & carry) << 1;
            index = sum;
         }
      }

   }
}
