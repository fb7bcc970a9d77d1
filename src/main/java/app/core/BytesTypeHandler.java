/*
 * Maps a byte-array database column from a JDBC ResultSet, turning SQL NULL into null. It also
 * offers a static helper that returns the element whose extracted key is smallest. Each public
 * method passes a fixed code to invoke or dispatchMin. That code is reduced by a modulus built
 * from RandomSeeds.nextInt3(), and the remainder picks the case. Codes that match no local case go
 * to the base mapper's dispatch.
 */
package app.core;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;

public class BytesTypeHandler extends AbstractColumnMapper<byte[]> {

  public BytesTypeHandler(int valueType) {
    super(byte[].class, valueType);
  }

  public static final Object minOf(ElementIterable iterable, KeyExtractor extractor) {
    return (Object) dispatchMin(79132, iterable, extractor);
  }

  public static Object dispatchMin(int code, Object... parameters) {
    switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 4:
        ElementIterable iterable = (ElementIterable) parameters[0];
        KeyExtractor extractor = (KeyExtractor) parameters[1];
        Iterator iterator = iterable.iterator();

        Object result = null;

        // An empty iterable yields null. A single element is returned without calling the
        // extractor. Otherwise every key must be Comparable against the others.
        if (iterator.hasNext()) {
          result = iterator.next();

          if (iterator.hasNext()) {
            Comparable minimalComparable = (Comparable) extractor.extractKey(result);
            Comparable candidateComparable;
            Object candidateObject;

            do {
              candidateObject = iterator.next();
              candidateComparable = (Comparable) extractor.extractKey(candidateObject);
              // Strict greater-than keeps the first of equal minima: keys 3, 1, 1 return the
              // second element.
              if (minimalComparable.compareTo(candidateComparable) > 0) {
                minimalComparable = candidateComparable;
                result = candidateObject;
              }
            } while (iterator.hasNext());
          }
        }
        return result;
    }
    // A remainder that matches no case returns null.
    return null;
  }

  private Object invoke(int code, Object... parameters) {
    try {
      int reducedCode = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch (reducedCode) {
        case 1:
          ResultSet resultSet = (ResultSet) parameters[0];
          int columnIndex = (int) parameters[1];
          byte[] value = resultSet.getBytes(columnIndex);
          // wasNull reports on the column read last, so it must follow getBytes.
          return (Object) (resultSet.wasNull() ? null : (Object) value);
        case 5353:
          // This re-enters invoke through readBytes with a new code, so the result depends on
          // where that code reduces.
          return (Object)readBytes((ResultSet) parameters[0], (Integer) parameters[1]);
        case 6143: {
          // Decode the default value.
          int seed = ShiftSeed.current();
          short mask = (short) (~-11121 & seed | ~seed & ~0x2b70);
          int[] codePoints = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int encoded = codec.toValue(codePoint);
            int offset = mask;
            int carry = index;
            // This loop adds index to mask with XOR and shifted carries instead of +. For mask 5
            // and index 3, the offset goes 5, 6, 4, 0 and ends at 8.
            while (carry != 0) {
              int sum = offset ^ carry;
              carry = (offset & carry) << 1;
              offset = sum;
            }
            codePoints[index] = codec.fromValue(encoded - offset);
            // (index & 1) + (index | 1) equals index + 1. For 2 it gives 0 + 3 = 3, and for 3 it
            // gives 1 + 3 = 4.
            index = (index & 1) + (index | 1);
          }
          return new String(codePoints, 0, index);
        }
        case 6405:
          // Reports true only when getSqlType() is -3, the java.sql.Types.VARBINARY code.
          return (Object)(getSqlType() == -3);
      }
      return super.dispatch(reducedCode, parameters);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public byte[] readValue(ResultSet resultSet, int columnNumber) throws SQLException {
    return (byte[]) invoke(38323, resultSet, columnNumber);
  }

  public byte[] readBytes(ResultSet resultSet, int columnNumber) throws SQLException {
    return (byte[]) invoke(270355, resultSet, columnNumber);
  }

  @Override
  public Object getDefaultValue() {
    return (Object) invoke(197369);
  }

  @Override
  public boolean isNullable() {
    return (boolean) invoke(12999);
  }

  @Override
  public Object dispatch(int code, Object... parameters) {
    return invoke(code, parameters);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
