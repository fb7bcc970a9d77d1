package app.core;

public final class ValueSpan {

  public ValueSpan(String pattern, int start, int end, boolean ignoreCase, boolean multiline) {
    this.text = pattern;
    this.start = start;
    this.end = end;
    this.ignoreCase = ignoreCase;
    this.multiline = multiline;
  }

  public final String text;
  public final int start;
  public final int end;
  public final boolean ignoreCase;
  public final boolean multiline;

}
