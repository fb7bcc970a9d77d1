/*
 * Holds one immutable string. getText and dispatch both go through dispatchText, which returns the
 * text only when the code modulo nextInt3() XOR 0x7c9f1820 equals 1, and null otherwise.
 */
package app.core;

public class TextHolder4 {
  public static int defaultLimit = 20;
  public final String text;

  public TextHolder4(String text) {
    this.text = text;
  }

  public String getText() {
    return (String) dispatchText(336295);
  }

  private Object dispatchText(int action, Object... args) {
    int selector = action % (0x7c9f1820 ^ RandomSeeds.nextInt3());
    // Every other remainder falls through to null, so getText can return null.
    if (selector == 1) {
      return this.text;
    }

    return null;
  }

  public Object dispatch(int action, Object... args) {
    return this.dispatchText(action, args);
  }
}
