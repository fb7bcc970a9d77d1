/*
 * Chainable holder for parse positions and settings. Each setter stores one value and returns
 * this, and toCursor copies the current values into a new Cursor2.
 */
package app.core;

public final class ParseState {
  public boolean enabled;
  public int mode;
  public int startIndex;
  public int flags;
  public int endIndex;

  public ParseState() {
    // Until they are set, mode and flags hold -1; startIndex and endIndex keep Java's default of
    // 0.
    this.mode = -1;
    this.flags = -1;
    this.enabled = true;
  }

  private Object dispatchState(int opcode, Object... args) {
    Object result;
    // The case is chosen by the opcode's remainder against a divisor mixed from
    // RandomSeeds.nextInt3(); opcodes matching no case return null.
    switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 1:
        Cursor2 cursor2 = new Cursor2(null);
        result = cursor2;
        // The fields are copied under different names: enabled becomes done, flags becomes index
        // and mode becomes lastIndex. The cursor holds a snapshot, so later setter calls leave it
        // unchanged.
        cursor2.end = this.endIndex;
        cursor2.start = this.startIndex;
        cursor2.done = this.enabled;
        cursor2.index = this.flags;
        cursor2.lastIndex = this.mode;
        return result;
      case 2:
        // Returning this lets calls chain, for example new
        // ParseState().setStartIndex(2).setEndIndex(8).toCursor().
        result = this;
        int intValue2 = ((Integer) args[0]).intValue();
        this.flags = intValue2;
        return result;
      case 3:
        result = this;
        int intValue3 = ((Integer) args[0]).intValue();
        this.mode = intValue3;
        return result;
      case 4:
        result = this;
        int intValue4 = ((Integer) args[0]).intValue();
        this.startIndex = intValue4;
        return result;
      case 5:
        result = this;
        int intValue5 = ((Integer) args[0]).intValue();
        this.endIndex = intValue5;
        return result;
      case 6:
        result = this;
        boolean booleanValue = ((Boolean) args[0]).booleanValue();
        this.enabled = booleanValue;
        return result;
      default:
        return null;
    }
  }

  public static final int trailingZeros(long j) {
    return ((Integer) computeBits(145076, Long.valueOf(j))).intValue();
  }

  public Cursor2 toCursor() {
    return (Cursor2) dispatchState(646213, new Object[0]);
  }

  public ParseState setStartIndex(int i) {
    return (ParseState) dispatchState(547306, Integer.valueOf(i));
  }

  public ParseState setFlags(int i) {
    return (ParseState) dispatchState(336296, Integer.valueOf(i));
  }

  public ParseState setEnabled(boolean z) {
    return (ParseState) dispatchState(481368, Boolean.valueOf(z));
  }

  public ParseState setEndIndex(int i) {
    return (ParseState) dispatchState(250577, Integer.valueOf(i));
  }

  public ParseState setMode(int i) {
    return (ParseState) dispatchState(230793, Integer.valueOf(i));
  }

  public static Object computeBits(int key, Object... params) {
    switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 8:
        // Counts the low zero bits of the long: 40 is binary 101000, giving 3, and 0 gives 64.
        return Long.valueOf(Long.numberOfTrailingZeros(((Long) params[0]).longValue()));
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchState(i, objArr);
  }
}
