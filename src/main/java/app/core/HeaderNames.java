/*
 * Holds constants shared across the package. DEBUG, UNSET_CODE, HEADER_NAME and EMPTY_VALUE are
 * compile-time constants that callers copy in at build time. REQUEST_HEADER, EMPTY_BODY and
 * LEGACY_NAME are assigned once in the static initializer from seed-based values, so every reader
 * sees the values computed at class initialization.
 */
package app.core;

// Constants; three of the string values are decoded when the class is initialized.
public final class HeaderNames {
  public static final boolean DEBUG = false;
  public static final int UNSET_CODE = -1;
  public static final String HEADER_NAME = "";

  public static final String EMPTY_VALUE = "";
  public static final String REQUEST_HEADER;
  public static final String EMPTY_BODY;

  @Deprecated
  public static final String LEGACY_NAME;

  static {
    int nonce = NonceSeed.value();
    int mask = 0x69c2f18c ^ 0x1a907a1;
    // mixed is nonce XOR mask, written as (~m & n | ~n & m).
    int mixed = ~mask & nonce | ~nonce & mask;
    int offset = OffsetSeed.value();
    // (o | m) & (~o | ~m) is XOR again, so the key is offset ^ nonce ^ mask cut to a short.
    REQUEST_HEADER = ShiftDecoder.decode("", (short) ((offset | mixed) & (~offset | ~mixed)));
    short key = (short) (NonceSeed.value() ^ (0x4906e001 | 0x4906ebf8) & (~1225187329 | ~1225190392));
    short step = (short) (NonceSeed.value()
        ^ ((0x646198f1 | 0x17767179) & (~1684117745 | ~393638265) ^ 0x7317a278));
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.forCodePoint(codePoint);
      int value = mapper.toValue(codePoint);
      short[] keys = KeyTable.KEYS;
      short tableKey = keys[length % keys.length];
      int doubled = key;
      int carry = key;
      while (carry != 0) {
        int partial = doubled ^ carry;
        carry = (doubled & carry) << 1;
        doubled = partial;
      }
      int scaled = length * step;
      // Since + binds before ^, each value is raised by tableKey ^ (2 * key + position * step).
      // Here doubled is key added to itself by the carry loop.
      codes[length] = mapper.fromValue((tableKey ^ (doubled & scaled) + (doubled | scaled)) + value);
      // (n & 1) + (n | 1) equals n + 1.
      length = (length & 1) + (length | 1);
    }
    EMPTY_BODY = new String(codes, 0, length);
    int salt = SaltSeed.value() ^ (0x7cbbc6aa | 0x9dca954e) & (~2092680874 | ~-1647667890);
    int legacyMask = 0x100d9a0e ^ 0x4019073f;
    int shift = ShiftSeed.value();
    // Both PairDecoder arguments are ShiftSeed.value() XORed with constants derived from the lines
    // above.
    LEGACY_NAME = PairDecoder.decode("", (short) ((shift | salt) & (~shift | ~salt)),
        (short) (ShiftSeed.value() ^ (~-1343537360 & legacyMask | ~legacyMask & 0xafeb3f30)));
  }
}
