/*
 * Maps a binary column to byte[] by routing each override through a private selector dispatcher,
 * which hands any unmatched remainder to the RowMapper3 superclass's invoke. A static dispatcher
 * holds a list helper that drops the trailing elements of a double array that a predicate accepts.
 * Both dispatchers reduce the selector modulo a value mixed from RandomSeeds.nextInt3() and switch
 * on the remainder.
 */
package app.core;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public class ByteArrayType extends RowMapper3<byte[]> {
  public ByteArrayType() {
    super(byte[].class, -2);
  }

  public static final List takeWhile(double[] array,
      KeyExtractor neq) {
    return (List) dispatch3(39570, array, neq);
  }

  public static Object dispatch3(int selector, Object... args) {
    switch (selector % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
      case 6: {
        double[] array = (double[]) args[0];
        KeyExtractor neq = (KeyExtractor) args[1];
        NullChecks.checkParameter(array,
            StringDecoder5.decrypt("", (short) (RandomSeeds.nextInt3() ^ 0xC1D)));
        NullChecks.checkParameter(neq, ToggleState.decrypt("",
            (short) (Sequence.nextInt() ^ 0xFFFFF3A5)));
        // Walk back from the end; keep everything up to the last element the predicate rejects.
        for (int last = CheckUtil.lastIndex(array); -1 < last; last--) {
          if (!(Boolean) neq.extractKey(array[last])) {
            // last + 1 is the count kept: for {1, 2, 3} where only 2 is rejected, last stops at 1
            // and the first two elements are returned.
            return ByteArrayTypeHandler.toSizedList(array, last + 1);
          }
        }

        // Reached when the predicate accepts every element or the array is empty.
        return (List) EmptyList.INSTANCE;
      }
      default:
        return null;
    }
  }

  @Override
  public EventKind createResult() {
    return (EventKind) dispatch261(461582);
  }

  @Override
  public Object getDefaultValue() {
    return dispatch261(546851);
  }

  @Override
  public byte[] readValue3(ResultSet rs,
      int columnIndex) throws SQLException {
    return (byte[]) dispatch261(230791, rs, columnIndex);
  }

  public Object invoke(int i, Object... args) {
    return dispatch261(i, args);
  }

  private Object dispatch261(int selector, Object... args) {
    try {
      // The reduced key, not the raw selector, is what reaches super.invoke.
      int key = selector % (0x7C9F1820 ^ RandomSeeds.nextInt3());
      switch (key) {
        case 1: {
          ResultSet rs = (ResultSet) args[0];
          int columnIndex = (int) args[1];
          // JDBC getBytes gives null for an SQL NULL column.
          return rs.getBytes(columnIndex);
        }
        case 2:
          return EventKind.DEFAULT;
        case 6143:
          // Calls the overridable createResult, so a subclass override is honoured here too.
          return createResult();
        default:
          return super.invoke(key, args);
      }
    } catch (Throwable thrown) {
      // Checked SQLExceptions from getBytes leave unchanged, since rethrow hides them from the
      // compiler.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable unchecked, so checked SQL exceptions pass through the dispatcher.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
