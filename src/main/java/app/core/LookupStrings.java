/*
 * Builds six string constants once, when the class is initialized. Some strings are decoded
 * inline: each code point is read, shifted by a key that depends on its position, and re-encoded.
 * Others are handed to shared decoder classes. The keys are derived from seed getters XORed with
 * constants, and every get() call is made again rather than cached. Each field is final and is
 * assigned exactly once, in declaration order from first to sixth, except that fourthKey is set
 * before fifthKey.
 */
package app.core;

public final class LookupStrings
{
  // Assigned at load time by static initializer below.

  public static final String firstKey;

  public static final String secondKey;

  public static final String thirdKey;

  public static final String fifthKey;

  public static final String fourthKey;

  public static final String sixthKey;

  static
  {
    int maskSeed = MaskSeed.get();
    int mask = maskSeed ^ 0xe1711326;
    int base = (0x6ac91a78 ^ 0x578bd558) ^ 0xc2bd503e;
    // The key uses a fresh MaskSeed.get() combined with mask, and the short cast keeps only the
    // low 16 bits.
    short key = (short) (MaskSeed.get() ^ mask);
    short offset = (short) (base ^ MaskSeed.get());
    String encoded = "";
    int[] chars = new int[encoded.length()];
    CodePointReader reader = new CodePointReader(encoded);
    int count = 0;
    while (reader.hasNext())
    {
      int codePoint = reader.nextCodePoint();
      CharCodec codec = CharCodec.of(codePoint);
      int value = codec.decode(codePoint);
      // Example: at position 3 with key 100, decoded value 65 and offset 40, the output is 100 + 3
      // + 65 − 40 = 128.
      chars[count] = codec.encode(key + count + value - offset);
      count++;
    }
    firstKey = new String(chars, 0, count);

    int mask2 = 0x18d3b5d7 ^ 0xe72c5e06;
    int base2 = 0x0c81868b ^ 0x0aa9b371 ^ 0xf9d79a4f;
    short key2 = (short) (mask2 ^ ShiftSeed.get());
    short step2 = (short) (ShiftSeed.get() ^ base2);
    String encoded2 = "";
    int[] chars2 = new int[encoded2.length()];
    CodePointReader reader2 = new CodePointReader(encoded2);
    int count2 = 0;
    while (reader2.hasNext())
    {
      int codePoint = reader2.nextCodePoint();
      CharCodec codec = CharCodec.of(codePoint);
      int value = codec.decode(codePoint);
      short[] table = KeyTable.keys;
      // Table entries repeat by position modulo the table length, so with 8 entries position 8
      // reuses entry 0; an empty table would throw ArithmeticException once any character is read.
      short tableKey = table[count2 % table.length];
      int shift = count2 * step2 + key2;
      // Subtracts the table key XORed with the linear shift count2 * step2 + key2.
      chars2[count2] = codec.encode(value - (tableKey ^ shift));
      count2++;
    }
    secondKey = new String(chars2, 0, count2);

    int mask3 = 0x61b08126 ^ 0x9e4f3fc4;
    // Delegates to a single-key decoder and needs no per-position loop.
    thirdKey = SingleKeyDecoder.decode("", (short) (mask3 ^ ShiftSeed.get()));

    int offsetSeed = OffsetSeed.get();
    int mask4 = (0x775385d0 ^ 0x828e0136) ^ offsetSeed;
    short key4 = (short) (mask4 ^ ShiftSeed.get());
    short step4 = (short) (ShiftSeed.get() ^ (0x4fd35fd7 ^ 0xb02c8f1b));
    String encoded4 = "";
    int[] chars4 = new int[encoded4.length()];
    CodePointReader reader4 = new CodePointReader(encoded4);
    int count4 = 0;
    while (reader4.hasNext())
    {
      int codePoint = reader4.nextCodePoint();
      CharCodec codec = CharCodec.of(codePoint);
      int value = codec.decode(codePoint);
      short[] table = KeyTable.keys;
      short tableKey = table[count4 % table.length];
      // key4 is doubled here, unlike secondKey, and the mixed value is added rather than
      // subtracted.
      int shift = key4 + key4 + count4 * step4;
      int mixed = shift ^ tableKey;
      chars4[count4] = codec.encode(mixed + value);
      count4++;
    }
    fourthKey = new String(chars4, 0, count4);

    int offsetSeed5 = OffsetSeed.get();
    int mask5 = 0x1b97f734 ^ 0xe4683a9e;
    short key5 = (short) (PairSeed.get() ^ (offsetSeed5 ^ 0xf5dde17d));
    fifthKey = PairKeyDecoder.decode("", key5, (short) (mask5 ^ PairSeed.get()));

    int mask6 = PairSeed.get() ^ 0x0169a6d7;
    int pairSeed = PairSeed.get();
    int offsetSeed6 = OffsetSeed.get();
    // Both shorts mix a fresh OffsetSeed.get() with values read earlier.
    sixthKey = DualKeyDecoder.decode("", (short) (offsetSeed6 ^ mask6),
        (short) (OffsetSeed.get() ^ (pairSeed ^ 0x01698f0b)));
  }
}
