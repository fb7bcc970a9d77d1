/*
 * Writes one entry of a backing map through a Transport's connection, and turns a CharRange2 into
 * a character. set sends the writer and a ValueHolder6 to accessTable. That case writes a decoded
 * text to the writer with a false flag, then binds the holder to the map's value for that holder.
 * asChar goes through raiseError, which returns the range's source when the range is non-empty.
 * Otherwise it throws NoSuchElementException with a message naming the range. putEntries copies
 * pairs into a map.
 */
package app.core;

import java.util.Map;
import java.util.NoSuchElementException;

public class MapWriter implements ValueSetter {

  public final Configurer configurer;
  public final Transport store;
  /**
   * Lookup table read by holder; Map.get gives null for a holder with no entry, and that null is
   * bound as is.
   */
  public final Map map;

  public MapWriter(Configurer configurer, Transport store, Map map) {
    this.configurer = configurer;
    this.store = store;
    this.map = map;
  }

  /**
   * The Character returned by raiseError is unboxed, so a null result there would fail here.
   */
  public static final char asChar(CharRange2 charRange) {
    return (Character) raiseError(619838, charRange);
  }

  // Routes an operation code to the instance implementation it selects.
  private Object accessTable(int operationType, Object... params) {
    switch (operationType % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 5886: {
        Writer2 writer = (Writer2) params[0];
        ValueHolder6 holder = (ValueHolder6) params[1];
        writer.write(
            ResourceStrings.decodeText("", (short) (SeedGenerator.getSeed()
                ^ 14618)), false);
        // The write to the writer happens before the bind, so the writer gets output even if the
        // bind throws.
        store.getConnection().bind(holder, this.map.get(holder));
        return null;
      }
      default:
        return null;
    }
  }

  public static Object raiseError(int opType, Object... args) {
    switch (opType % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
        CharRange2 charRange = (CharRange2) args[0];
        int seed = IntCodeMetrics.maskBits();
        // (a | b) & (~a | ~b) is XOR, so the key is the mask bits XOR a constant.
        short key = (short) ((seed | 0xffffc3eb) & (~seed | ~-15381));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int pos = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int value = codec.decode(codePoint);
          short[] table = KeyTable.values;
          // pos % table.length cycles through KeyTable.values, so position 5 in a 4-entry table
          // reuses entry 1.
          short tableKey = table[pos % table.length];
          int offset = key + key;
          int carry = pos;
          while (carry != 0) {
            int partial = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = partial;
          }
          // The same XOR pattern combines the table key with offset (2 * key + pos), and the
          // decoded value is then added.
          codes[pos] = codec.encode(((tableKey | offset) & (~tableKey | ~offset)) + value);
          pos = (pos & 1) + (pos | 1);
        }
        MessageTask.checkNotNull(charRange, new String(codes, 0, pos));
        // Any non-empty range yields its source field; only an empty range reaches the exception.
        if (!charRange.isEmpty()) {
          return charRange.source;
        }
        StringBuilder stringBuilder = new StringBuilder();
        int seed2 = IntCodeMetrics.maskBits();
        short key2 = (short) (~-6537 & seed2 | ~seed2 & ~0x1988);
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int pos2 = 0;
        while (reader2.hasNext()) {
          int codePoint = reader2.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          // (key2 & pos2) + (key2 | pos2) equals key2 + pos2, which is subtracted from each
          // decoded value.
          codes2[pos2] = codec.encode(codec.decode(codePoint) - ((key2 & pos2) + (key2 | pos2)));
          pos2++;
        }
        StringBuilder message = stringBuilder.append(new String(codes2, 0, pos2))
            .append(charRange);
        int seed3 = IntegralCodec.generateSeed();
        String text = message.append(JsonMapAccessor
                .decodeText("",
                    (short) ((seed3 | 0xffffef49) & (~seed3 | ~-4279))))
            .toString();
        throw new NoSuchElementException(text);
      }
      default:
        return null;
    }
  }

  @Override
  public void set(Writer2 writer, Object objInt) {
    accessTable(553188, writer, objInt);
  }

  @Override
  public Object invoke(int i, Object... args) {
    return accessTable(i, args);
  }

  // Puts each pair of the sequence into the map.
  public static void putEntries(Map map, FieldMap pairs) {
    for (java.util.Iterator it = pairs.iterator(); it.hasNext(); ) {
      Pair3 pair = (Pair3) it.next();
      // Map.put replaces, so when two pairs share a first value the later pair's second value
      // remains.
      map.put(pair.first, pair.second);
    }
  }
}
