/*
 * Holds seven regular-expression strings, each set once in the static initializer. Each block
 * derives a 16-bit key by mixing a seed source (RandomSource, SeedGenerator, Sequence or
 * SeedStore) with constant masks. It then either passes a string and the key to a helper such as
 * LinkedObjectHeader.decode, or rebuilds the string itself by shifting each code point's ordinal
 * through CodePointMapper. The keys depend on seed calls made during class initialization, so the
 * order of those calls inside each block is part of the result.
 */
package app.core;

import org.intellij.lang.annotations.Language;

public class Patterns {

  @Language("RegExp")
  public static final String firstPattern;

  @Language("RegExp")
  public static final String secondPattern;

  @Language("RegExp")
  public static final String thirdPattern;

  @Language("RegExp")
  public static final String fourthPattern;

  @Language("RegExp")
  public static final String fifthPattern;

  @Language("RegExp")
  public static final String sixthPattern;

  @Language("RegExp")
  public static final String seventhPattern;

  static {
    {
      int seed = RandomSource.nextInt2();
      int mask = 0x6af346d2 ^ 0x5cfa4f1c;
      firstPattern = LinkedObjectHeader.decode("", (short) (IntSource.next() ^ (~mask & seed | ~seed & mask)));
    }
    {
      int mask = ~1451666119 & 0x2f199f5e | ~790208350 & 0x5686aac7;
      int xorMask = ~2040472402 & mask | ~mask & 0x799f2352;
      int seed = SeedGenerator.getSeed();
      // The expression (~a & b | ~b & a) is a bitwise XOR of a and b, and the short cast keeps its
      // low 16 bits.
      short key = (short) (~xorMask & seed | ~seed & xorMask);
      int[] chars = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        // Each output ordinal is the input ordinal minus twice the key minus the position, so
        // later characters shift further; with key 3 the character at index 2 moves down by 8.
        chars[length] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (key + key + length));
        length++;
      }
      // Only the first length entries are used, which matches the number of code points actually
      // read.
      secondPattern = new String(chars, 0, length);
    }
    {
      int mask = (0x664985f6 | 0x99b6531a) & (~1716094454 | ~-1716104422);
      int seed = Sequence.nextInt();
      thirdPattern = NetworkBindEvent.decrypt("", (short) ((seed | mask) & (~seed | ~mask)));
    }
    {
      int mask = ~1531856600 & 0x5b4e17e4 | ~1531844580 & 0x5b4e46d8;
      int offsetMask = RandomSeeds.nextInt3() ^ (0x6687982e ^ 0x1a18b0b1);
      int seed = SeedGenerator.getSeed();
      short key = (short) ((seed | mask) & (~seed | ~mask));
      short offset = (short) (SeedGenerator.getSeed() ^ offsetMask);
      int[] chars = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        // This shift runs upward by the key plus the index minus offset, the opposite direction to
        // the secondPattern loop.
        chars[length] = mapper.fromOrdinal(key + length + mapper.toOrdinal(codePoint) - offset);
        length++;
      }
      fourthPattern = new String(chars, 0, length);
    }
    {
      int mask = (~953075984 & 0x64d41123 | ~1691619619 & 0x38cec910) ^ 0xa3e54724;
      int stepMask = IntSource.next() ^ (0x1b2f76b6 ^ 0xef757bdc);
      int seed = SeedStore.classSeed();
      short key = (short) (~mask & seed | ~seed & mask);
      short step = (short) (SeedStore.classSeed() ^ stepMask);
      int[] chars = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        short[] keys = CipherKeys.values;
        // By Java precedence this is keys[i % n] ^ ((i * step) + key); the modulo cycles through
        // CipherKeys.values, so a string of any length stays in bounds.
        chars[length] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (keys[length % keys.length] ^ length * step + key));
        length++;
      }
      fifthPattern = new String(chars, 0, length);
    }
    {
      int mask = 0x5caf49c7 ^ 0x69b578c0;
      sixthPattern = SetCounter24.decrypt("",
          (short) (SeedGenerator.getSeed() ^ (~890925569 & mask | ~mask & 0x351a7201)));
    }
    {
      int firstMask = 0x39b5dcda ^ 0xc64a2bc0;
      int baseMask = 0x79e195a ^ 0x4c941fa5;
      int secondMask = ~-1258958581 & baseMask | ~baseMask & 0xb4f5d10b;
      int firstSeed = RandomSource.nextInt2();
      int secondSeed = RandomSource.nextInt2();
      // This helper takes two separate 16-bit keys, and each one is the XOR of its own seed and
      // mask.
      seventhPattern = KeyEventDispatcher.decrypt("", (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)),
          (short) (~secondMask & secondSeed | ~secondSeed & secondMask));
    }
  }
}
