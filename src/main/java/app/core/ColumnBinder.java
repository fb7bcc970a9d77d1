/*
 * Stores one map entry through the transport's connection after writing a marker string to the
 * given writer, and separately offers a static helper giving a CharRange2's first character. The
 * three fields are set once in the constructor and read on each set call. Both entry points go
 * through selector dispatchers that reduce the selector modulo a value from
 * RandomSeeds.nextInt3(); an unmatched remainder returns null and does nothing.
 */
package app.core;

import java.util.Map;

public class ColumnBinder implements ValueSetter {
  public final MapValueWriter context;
  public final Transport transport;
  public final Map values;

  public ColumnBinder(MapValueWriter context, Transport transport,
      Map values) {
    this.context = context;
    this.transport = transport;
    this.values = values;
  }

  public static final Character peekCharacter(CharRange2 range) {
    return (Character) dispatch(375860, range);
  }

  public static Object dispatch(int selector, Object... args) {
    switch (selector % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
        CharRange2 range = (CharRange2) args[0];
        short shift = (short) (Sequence.nextInt() ^ 0xFFFFF3DB);
        short offset = (short) (Sequence.nextInt() ^ 0xFFFFD244);
        // Decode the message for the null check one code point at a time.
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          // Each output unit is the CharCodec of its code point, offset by shift plus its position
          // minus offset.
          codes[count] = codec.toChar(shift + count + codec.toCode(code) - offset);
          count++;
        }
        NullChecks.checkParameter(range, new String(codes, 0, count));
        // range.first is read only when the range is non-empty; an empty range yields null.
        return range.isEmpty() ? null : Character.valueOf(range.first);
      }
      default:
        return null;
    }
  }

  @Override
  public void set(Writer2 writer,
      Object key) {
    dispatchBinding(302616, new Object[]{writer, key});
  }

  private Object dispatchBinding(int selector, Object... args) {
    switch (selector % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
      case 5886: {
        Writer2 writer = (Writer2) args[0];
        // set accepts any Object, but a key that is not a ValueHolder6 throws ClassCastException
        // here.
        ValueHolder6 key = (ValueHolder6) args[1];
        writer.write(StringDecoderA.decrypt("",
            (short) (MersenneTwisterRandom.randomInt() ^ 0xFFFFF826),
            (short) (MersenneTwisterRandom.randomInt() ^ 0xFFFFD6A3)), false);
        // The writer is written before the store; a key absent from values stores null.
        transport.getConnection().store(key, values.get(key));
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public Object invoke(int i, Object... args) {
    return dispatchBinding(i, args);
  }
}
