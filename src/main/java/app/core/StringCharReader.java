/*
 * Walks a string one character at a time for the key-building loops; hasNext guards nextChar, and
 * most other instance methods are aliases for these two.
 */
package app.core;

public final class StringCharReader {

  public final String text;
  public final int length;
  public int position = 0;

  public StringCharReader(String text) {
    this.text = text;
    this.length = text.length();
  }

  public boolean hasNext() {
    return position < length;
  }

  /**
   * Advances position; calling this when hasNext is false makes charAt throw.
   */
  public int nextChar() {
    char val = text.charAt(position);
    position += 1;
    int mask = ~675798062 & 0x284723d1 | ~675750865 & 0x2847dc2e;
    // mask + val - (mask | val) equals mask & val, so each character comes back ANDed with the
    // constant mask.
    return mask + val - (mask | val);
  }

    public int next() {
        return nextChar();
    }

    public int nextInt() {
        return nextChar();
    }

    public int nextCodePoint() {
        return nextChar();
    }

    public boolean hasNextChar() {
        return hasNext();
    }

    /**
     * These static helpers return encoded as it is and ignore key and step.
     */
    public static String decodeText(String encoded, short key) {
        return encoded;
    }

    public boolean getIfHas() {
        return hasNext();
    }

    /**
     * This consumes a character exactly as nextChar does.
     */
    public int getCurrent() {
        return nextChar();
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeText(String encoded, short key, short step) {
        return encoded;
    }

    public boolean hasMoreChars() {
        return hasNext();
    }
}
