/*
 * Fills a range of a long array after a null check, routed through the static dispatch. Also holds
 * a code-point transform built on KeyTable, several string helpers that return their first
 * argument as is, and a generic null check.
 */
package app.core;

import java.util.Arrays;

public class LongArrayFiller {
  /**
   * Values are boxed into the varargs array here and unboxed again inside dispatch.
   */
  public static final void fill(long[] array, long value, int fromIndex, int toIndex) {
    dispatch(290138, array, value, fromIndex, toIndex); }

  public static String decrypt(String text, short key1, short key2) {
    int[] chars = new int[text.length()];
    CodePointScanner scanner = new CodePointScanner(text);
    int index = 0;
    while (scanner.hasNext()) {
      int codePoint = scanner.nextCodePoint();
      CharCodec codec = CharCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      short[] keys = KeyTable.VALUES;
      short key = keys[index % keys.length];
      // For key1 3, key2 2 and index 1, mix is 3 + 3 + 1 * 2 = 8, which is XORed with the cycled
      // KeyTable entry and added to the code point's value.
      int mix = key1 + key1 + index * key2;
      chars[index] = codec.fromValue((mix ^ key) + value);
      index++;
    }
    return new String(chars, 0, index);
  }

  public static Object dispatch(int offset, Object... args) {
    switch (offset % (0x7c9f1820 ^ DispatchKey.get())) {
      case 2: {
        long[] array = (long[]) args[0];
        long value = (Long) args[1];
        int fromIndex = (Integer) args[2];
        int toIndex = (Integer) args[3];
        int firstMask = MaskKey.get();
        int secondMask = MaskKey.get();
        // A null array throws NullPointerException before any write.
        NullChecks.checkNotNull(array,
            decrypt("", (short) ((firstMask | 0xffffe07e) & (~firstMask | ~-8066)),
            (short) (~-7673 & secondMask | ~secondMask & ~0x1df8)));
        // Writes value into positions fromIndex inclusive to toIndex exclusive; Arrays.fill throws
        // for a reversed or out-of-bounds range.
        Arrays.fill(array, fromIndex, toIndex, value);
        return null;
      }
      default:
        return null;
    }
  }

    /**
     * Returns encoded as is, whatever the key and step.
     */
    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String callStatic(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeLongArray(String encoded, short key, short step) {
        return encoded;
    }

    /**
     * Returns value itself when non-null; otherwise throws NullPointerException carrying message.
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static String decryptString(String encoded, short key) {
        return encoded;
    }

    public static String decodeStringFromCodes(String encoded, short key, short step) {
        return encoded;
    }

    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
