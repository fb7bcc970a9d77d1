/*
 * Implements Handler6 by treating each handled value as a Throwable and passing it to the
 * delegate's onError, through the key-dependent dispatch switch. Also provides a code-point
 * transform based on KeyTable and several overloads that return their input as is.
 */
package app.core;

public final class StringDecoderA<T>
 implements Handler6 {
  public static long SERIAL_ID = 245354315435971818L;

  public final Observer3<T> delegate;

  public StringDecoderA(
    Observer3<T> delegate
  ) {
    this.delegate = delegate;
  }

  public static String decode(String text, short key1, short key2) {
    int[] chars = new int[text.length()];
    CodePointScanner scanner = new CodePointScanner(text);
    int index = 0;
    while (scanner.hasNext()) {
      int codePoint = scanner.nextCodePoint();
      CharCodec codec = CharCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      short[] keys = KeyTable.VALUES;
      short tableKey = keys[index % keys.length];
      // For key1 5, key2 3 and index 2, mix is 2 * 3 + 5 = 11; mix XORed with the cycled KeyTable
      // entry is subtracted from the code point's value.
      int mix = index * key2 + key1;
      chars[index] = codec.fromValue(value - (mix ^ tableKey));
      index++;
    }
    return new String(chars, 0, index);
  }

  private Object dispatch(int offset, Object... args) {
    switch (offset % (0x7c9f1820 ^ DispatchKey.get())) {
      case 6163: {
        // The handled value must be a Throwable; anything else fails this cast with
        // ClassCastException.
        Throwable e = (Throwable) args[0];
        delegate.onError(e);
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public void handle(Object value) throws Exception {
    // Handled values are never forwarded as successes; only the error path to the delegate exists.
    dispatch(256735, value);
  }

  public Object invokeDispatch(int offset, Object... args) {
    return dispatch(offset, args);
  }

    /**
     * Returns encoded as is, whatever the key and step.
     */
    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    public static String decryptString(String encoded, short key) {
        return encoded;
    }

    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeText(String encoded, short key) {
        return encoded;
    }

    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    public static String decode(String encoded, short key) {
        return encoded;
    }
}
