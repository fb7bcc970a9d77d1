/*
 * An immutable holder of three strings, set once by the constructor.
 */
package app.core;

public class LabeledText {
  public final String first;
  public final String second;
  public final String third;

  public LabeledText(String first, String second, String third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
