/*
 * Defines a few fixed flags and four string constants whose values are computed once, in the
 * static initializer, from keys mixed out of several seed sources. primaryName is built inline by
 * shifting each character of a source text. The other three come from helper calls that take a
 * source text plus one or two 16-bit keys. Throughout, (a | b) & (~a | ~b) and ~a & b | ~b & a are
 * both ways of writing a XOR b.
 */
package app.core;

public final class Constants10
{
  public static final boolean DEBUG = false;
  public static final String primaryName;
  public static final String secondaryName;
  public static final String tertiaryName;

  @Deprecated
  public static final String legacyName;
  public static final int VERSION = 1;
  public static final String aliasName = "";

  static
  {
    int key = (0x34f1153d | 0x3efe3de1) & (~888214845 | ~1056849377) ^ 0xa0f7bcc;
    short offset = (short)(SeedGenerator.getSeed() ^ (0x7192833d ^ 0xfad59b7 ^ 0x7e3fafd1));
    int seed = SeedGenerator.getSeed();
    // shift is key XOR seed, cut to its low 16 bits by the short cast.
    short shift = (short)(~key & seed | ~seed & key);
    // codes is sized by the source's char count, and index counts the entries written, so the
    // String below uses only the filled prefix.
    int[] codes = new int["".length()];
    StringCharReader reader = new StringCharReader("");
    int index = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      CodecBase codec = CodecBase.forCode(ch);
      // (offset & index) + (offset | index) equals offset + index. Each character's encoded value
      // is moved back by its position plus offset, then forward by shift, before decodeStep. With
      // offset 3, index 2 and shift 1, the net change is -4.
      codes[index] = codec.decodeStep(codec.encodeStep(ch) - ((offset & index) + (offset | index)) + shift);
      index++;
    }

    // The int[] constructor reads each entry as a Unicode code point.
    primaryName = new String(codes, 0, index);

    int secondaryKey = 0x3ff0419 ^ 0x6cfb7ed6 ^ 0x90fbfd06;
    int secondarySeed = MersenneTwisterRandom.randomInt();

    // The key is secondarySeed XOR secondaryKey, kept to 16 bits.
    secondaryName = StringDecoderB.decode("", (short)((secondarySeed | secondaryKey) & (~secondarySeed | ~secondaryKey)));

    int tertiarySeed = RandomSeeds.nextInt3();
    int tertiaryMask = (0xb5a79fa | 0x883ae5df) & (~190478842 | ~-2009405985);
    int firstKey = ~tertiaryMask & tertiarySeed | ~tertiarySeed & tertiaryMask;
    int secondKey = SeedSource.nextSeed() ^ 0xf45a36f9;
    int firstSeed = IntSource.nextValue();
    int secondSeed = IntSource.nextValue();

    // Each short key is a seed XORed with a key that was itself derived from another seed and
    // mask.
    tertiaryName = ScheduledTaskPool.decodeName("", (short)(~firstKey & firstSeed | ~firstSeed & firstKey), (short)((secondSeed | secondKey) & (~secondSeed | ~secondKey)));

    int legacySeed = RandomSeeds.nextInt3();
    int legacyMask = 0x35871858 ^ 0x491808ff;
    int legacyFirstKey = (legacySeed | legacyMask) & (~legacySeed | ~legacyMask);
    int legacyShiftSeed = SeedSource.nextSeed();
    int legacyShiftMask = ~1613604027 & 0x6b885b7a | ~1804098426 & 0x602da4bb;
    int legacySecondKey = (legacyShiftSeed | legacyShiftMask) & (~legacyShiftSeed | ~legacyShiftMask);
    int legacyFirstSeed = SeedGenerator.getSeed();
    int legacySecondSeed = SeedGenerator.getSeed();

    // Same pattern as tertiaryName, with each key built from its own seed and mask pair.
    legacyName = LookupHelper.convertChars("",
        (short)(~legacyFirstKey & legacyFirstSeed | ~legacyFirstSeed & legacyFirstKey), (short)((legacySecondSeed | legacySecondKey) & (~legacySecondSeed | ~legacySecondKey)));
  }
}
