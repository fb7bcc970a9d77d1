/*
 * Formats a message from a shared context, a version number and three parts (header, body,
 * footer), each built from that context. The static MessageFormatter helper and toString both go
 * through ordinal-keyed dispatch methods whose switch divisor comes from RandomSeeds, so which
 * case runs depends on that seed at call time. The text case joins decoded fragments with version,
 * header, body and footer; the static case fills a map the caller supplies.
 */
package app.core;

import java.util.Map;

public class MessageFormatter2
{
  /**
   * Handed to all three parts in the constructor; being final, it cannot be replaced later.
   */
  public final Environment2 context;
  public int version;
  public Interval header;
  public ErrorDetails body;
  public ErrorDetails footer;

  public MessageFormatter2(final Environment2 context) {
    this.context = context;
    this.version = 0;
    this.header = new Interval(context, null);
    this.body = new ErrorDetails(context, null);
    this.footer = new ErrorDetails(context, null);
  }

  // Routes calls by key; the divisor depends on a runtime seed.
  public static Object getStaticProperty(final int ordinal, final Object... array) {
    switch (ordinal % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
        final long[] keys = (long[])array[0];
        final Map map = (Map)array[1];
        final KeyExtractor extractor = (KeyExtractor)array[2];
        // Each key is autoboxed and mapped to the extractor's result; a repeated key overwrites
        // its earlier entry, and the caller's own map is changed and returned.
        for (int i = 0; i < keys.length; i++) {
          final long key = keys[i];
          map.put(key, extractor.extractKey(key));
        }
        return map;
      }
      default: {
        return null;
      }
    }
  }

  private Object getProperty(final int ordinal, final Object... array) {
    switch (ordinal % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 4716: {
        final StringBuilder sb = new StringBuilder();

        // Each code point is encoded, offset by this shift plus its position, then decoded, so one
        // character gives different output at different positions.
        final short shift = (short)(RandomSource.nextInt2() ^ 0xFFFFEDB5);
        final int[] codes = new int["".length()];
        final StringCharReader reader = new StringCharReader("");
        int count = 0;
        while (reader.hasNext()) {
          final int codePoint = reader.nextChar();
          final CodecBase codec = CodecBase.forCode(codePoint);
          final int value = codec.encodeStep(codePoint);
          codes[count] = codec.decodeStep(value + shift + count);
          count++;
        }
        sb.append(new String(codes, 0, count)).append(this.version);

        final int firstSeed = RandomSeeds.nextInt3();
        final int secondSeed = RandomSeeds.nextInt3();
        sb.append(ScriptEvaluator.make("", (short)(firstSeed ^ 0x5898), (short)(secondSeed ^ 0x5B37))).append(this.header);

        final short base = (short)(SeedSource.next() ^ 0xFFFFDF47);
        final short step = (short)(SeedSource.next() ^ 0xFFFFE214);
        final int[] codes2 = new int["".length()];
        final StringCharReader reader2 = new StringCharReader("");
        int count2 = 0;
        while (reader2.hasNext()) {
          final int codePoint = reader2.nextChar();
          final CodecBase codec = CodecBase.forCode(codePoint);
          final int value = codec.encodeStep(codePoint);
          final short[] table = Tokenizer.Int;
          final short key = table[count2 % table.length];
          // The offset subtracted here is a table entry cycled by position, XORed with the linear
          // term count2 * step + base.
          codes2[count2] = codec.decodeStep(value - (key ^ (count2 * step + base)));
          count2++;
        }
        sb.append(new String(codes2, 0, count2)).append(this.body);

        final int lastSeed = RandomSeeds.nextInt3();
        return sb.append(TextDecoder.decode("", (short)(lastSeed ^ 0x4DE2))).append(this.footer).append('}').toString();
      }
      default: {
        return null;
      }
    }
  }

  public static final Map MessageFormatter(final long[] arg1, final Map arg2, final KeyExtractor arg3) {
    // Array order must match the casts in the static case: keys, then map, then extractor.
    return (Map)getStaticProperty(164852, new Object[] { arg1, arg2, arg3 });
  }

  @Override
  public String toString() {
    return (String)getProperty(519048);
  }

  /**
   * Passes any ordinal to the private dispatcher; an ordinal whose remainder matches no case
   * returns null.
   */
  public Object callProperty(final int ordinal, final Object... array) {
    return getProperty(ordinal, array);
  }
}
