/*
 * Extends MapValueWriter so that one dispatch case writes a map's entries through the parent and
 * then writes one more string built from a derived key. It also adds two static helpers that
 * null-check their argument. Instance and static entry points go through dispatchers that reduce
 * the code modulo 0x7c9f1820 ^ DispatchKey.get(). Unmatched instance codes go to the parent's
 * invokeInstance, and unmatched static codes yield null.
 */
package app.core;

import java.util.Collection;
import java.util.Map;

public class ValueWriterImpl extends MapValueWriter {

  public ValueWriterImpl() {}

  /**
   * The AccessMarker argument is ignored; this builds the same writer as the no-arg constructor.
   */
  public ValueWriterImpl(AccessMarker config) {
    this();
  }

  public static final int sizeOf(Collection collection) {
    int seed = Sequence.nextInt();
    // Since ~-26001 equals 0x6590, this is the bitwise XNOR of seed and 0x6590, truncated to 16
    // bits.
    short key = (short) (~-26001 & seed | ~seed & ~0x6590);
    int[] codePoints = new int["".length()];
    StringCharReader reader = new StringCharReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextChar();
      CodecBase codec = CodecBase.forCode(codePoint);
      int value = codec.decodeStep(codePoint);
      // key + index, added bit by bit
      int shift = key;
      int carry = index;
      // Worked example: shift 3 and carry 5 become (6, 2), then (4, 4), then (0, 8), then (8, 0),
      // so the loop ends with shift 8, which is 3 + 5.
      while (carry != 0) {
        int sum = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = sum;
      }
      codePoints[index] = codec.encodeStep(value - shift);
      index++;
    }
    MessageTask.checkNotNull(collection, new String(codePoints, 0, index));
    // Returns the element count; the collection is not changed.
    return collection.size();
  }

  public static final long[] copyLongs(long[] arr) {
    MessageTask.checkNotNull(arr, UserCheckboxListener.transformText("", (short) (MersenneTwisterRandom.randomInt() ^ -12773)));
    // Returns the same array reference, not a new array, so later writes by the caller show
    // through.
    return arr;
  }

  private Object dispatchInstance(int code, Object... args) {
    int reduced = code % (0x7c9f1820 ^ DispatchKey.get());
    switch (reduced) {
      case 2: {
        Transport transporter = (Transport) (args[0]);
        // Parent entries are written before the extra string, so that string follows the map data
        // in the transport's writer.
        super.writeMapEntries(transporter, (Map) (args[1]));
        Writer2 writer = transporter.getWriter();
        short key = (short) (SeedState.getSeedIndex() ^ 0x339);
        int[] codePoints = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.nextChar();
          CodecBase codec = CodecBase.forCode(codePoint);
          int value = codec.decodeStep(codePoint);
          // (key & index) + (key | index) equals key + index, so key 6 and index 3 give 2 + 7 = 9;
          // the next line adds shift to value the same way.
          int shift = (key & index) + (key | index);
          codePoints[index] = codec.encodeStep((shift & value) + (shift | value));
          index++;
        }
        writer.writeString(new String(codePoints, 0, index), false);
        break;
      }
      case 6132:
        // Calls the public override, which re-enters this dispatcher with its own fixed code.
        writeMapEntries((Transport) (args[0]), (Map) (args[1]));
        break;
      default:
        // The parent receives the already reduced code, not the caller's original one.
        return super.invokeInstance(reduced, args);
    }
    return null;
  }

  @Override
  public void writeMapEntries(Transport transporter, Map<ValueHolder<?>, Object> values) {
    dispatchInstance(131882, transporter, values);
  }

  @Override
  public void write(Transport transporter, Object value) {
    dispatchInstance(467712, transporter, value);
  }

  public Object invokeInstance(int code, Object... args) {
    return dispatchInstance(code, args);
  }

  public static Object dispatchStatic(int code, Object... args) {
    Object result;
    // Default sits between the cases but, having its own break, only catches remainders other than
    // 8 and 9.
    switch (code % (0x7c9f1820 ^ DispatchKey.get())) {
      case 8: {
        Collection collection = (Collection) args[0];
        return ValueWriterImpl.sizeOf(collection);
      }
      default:
        result = null;
        break;
      case 9: {
        long[] arr = (long[]) args[0];
        return ValueWriterImpl.copyLongs(arr);
      }
    }
    return result;
  }
}
