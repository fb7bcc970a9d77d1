/*
 * Holds a name and a map of string parameters. Both constructors reject a null name or null
 * values. The map form lower-cases every key and stores the map as unmodifiable. Accessors,
 * equality, hashing, printing and the charset lookup or replacement all go through one private
 * dispatch, which picks its branch from the code modulo a value mixed with RandomSeeds.nextInt3().
 * Instances are not changed after construction. withCharset returns a new instance built from a
 * copy of the map.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

public final class NameValues {

  public final String name;
  public final Map<String, String> values;

  /**
   * This constructor stores a map with exactly one entry, whose key comes from the decoding loop
   * below and whose value is the parameter. Unlike the map constructor, it does not lower-case
   * that key.
   */
  public NameValues(String name, String parameter) {
    if (name == null) {
      short nameKey = (short) (KeySeed.value() ^ 0xffffdd34);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int point = reader.next();
        GlyphCodec codec = GlyphCodec.of(point);
        codes[length] = codec.encode(3 * nameKey + length + codec.decode(point));
        length++;
      }
      throw new NullPointerException(new String(codes, 0, length));
    }
    if (parameter == null) {
      throw new NullPointerException(BooleanSingleWrapper.decryptString("", (short) (BaseSeed.value() ^ ~0x346c)));
    }

    this.name = name;
    // decodes the key under which the parameter is stored
    short keyKey = (short) (MaskSeed.value() ^ 0x13ad);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int point = reader.next();
      GlyphCodec codec = GlyphCodec.of(point);
      codes[length] = codec.encode(codec.decode(point) - (3 * keyKey + length));
      length++;
    }
    values = Collections.singletonMap(new String(codes, 0, length), parameter);
  }

  public NameValues(String name, Map<String, String> values) {
    if (name == null) {
      short nameKey = (short) (KeySeed.value() ^ 0xffffabb3);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int point = reader.next();
        GlyphCodec codec = GlyphCodec.of(point);
        codes[length] = codec.encode(codec.decode(point) - (nameKey + length));
        length++;
      }
      throw new NullPointerException(new String(codes, 0, length));
    }
    if (values == null) {
      throw new NullPointerException(LabelDecoder.decode("", (short) (KeySeed.value() ^ ~0x6be2)));
    }

    this.name = name;

    // LinkedHashMap keeps the caller's iteration order. Keys are lower-cased with Locale.US, so
    // the result does not depend on the device's default locale.
    Map<String, String> lowerCaseValues = new LinkedHashMap<>();
    for (Map.Entry<String, String> entry : values.entrySet()) {
      // A null key stays null. Keys that differ only by case merge into one entry: the later value
      // wins, and the entry keeps the position of the first key. For example, {"A":"1","a":"2"}
      // becomes {"a":"2"}.
      lowerCaseValues.put(entry.getKey() != null
              ? entry.getKey().toLowerCase(Locale.US)
              : null, entry.getValue());
    }

    this.values = Collections.unmodifiableMap(lowerCaseValues);
  }

  /**
   * Checks that the array and the extractor are both non-null, then passes the array to
   * Sorter.sort with a KeyComparator that wraps the extractor. The result is returned as a raw
   * List.
   */
  public static final List sortLongs(long[] longs, KeyExtractor keyExtractor) {
      return (List) staticDispatch(474775, longs, keyExtractor);
  }

    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default:
                return null;
            case 7: {
                long[] longs = (long[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];

                // decodes the message used when the array is null
                short arrayKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffd083);
                int[] arrayCodes = new int["".length()];
                CodePointReader arrayReader = new CodePointReader("");
                int arrayLength = 0;
                while (arrayReader.hasNext()) {
                    int point = arrayReader.next();
                    GlyphCodec codec = GlyphCodec.of(point);
                    arrayCodes[arrayLength] = codec.encode(codec.decode(point) - (2 * arrayKey + arrayLength));
                    arrayLength++;
                }
                // MessageTask.checkNotNull is given the decoded text as its message for a null
                // array.
                MessageTask.checkNotNull(longs, new String(arrayCodes, 0, arrayLength));

                // decodes the message used when the key extractor is null
                short extractorKey = (short) (OffsetSeed.value() ^ 0x1b63);
                int[] extractorCodes = new int["".length()];
                CodePointReader extractorReader = new CodePointReader("");
                int extractorLength = 0;
                while (extractorReader.hasNext()) {
                    int point = extractorReader.next();
                    GlyphCodec codec = GlyphCodec.of(point);
                    extractorCodes[extractorLength] = codec.encode(extractorKey + extractorLength + codec.decode(point));
                    extractorLength++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(extractorCodes, 0, extractorLength));

                return Sorter.sort(longs, (Comparator) new KeyComparator(keyExtractor));
            }
        }
    }

  @Override
  public boolean equals(@Nullable Object obj) {
      return (Boolean) dispatch(389882, obj);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatch(233544);
  }

  private Object dispatch(int code, Object... args) {
      switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
          default:
              return null;
          case 1:
              return this.values;
          // Looks up one parameter under a decoded key. Charset.forName throws if the name is
          // illegal or unsupported, and those cases are caught. A missing, illegal or unsupported
          // name ends in Closer.DEFAULT, so this branch never returns null.
          case 2: {
              String str3 = this.values.get(PairDecoder.decode("",
                      (short) (KeySeed.value() ^ ~0x78c9), (short) (KeySeed.value() ^ 0xffffd031)));
              Charset charset = null;
              if (str3 != null) try {
                  charset = Charset.forName(str3);
              } catch (Exception e) {
                  charset = null;
              }
              if (charset == null) charset = Closer.DEFAULT;
              return charset;
          }
          case 3: {
              short baseKey = (short) (RandomSeeds.nextInt3() ^ 0x6a97);
              short stepKey = (short) (RandomSeeds.nextInt3() ^ 0x40d4);
              int[] codes = new int["".length()];
              CodePointReader reader = new CodePointReader("");
              int length = 0;
              while (reader.hasNext()) {
                  int point = reader.next();
                  GlyphCodec codec = GlyphCodec.of(point);
                  int decoded = codec.decode(point);
                  short[] table = KeyTable.VALUES;
                  short mask = table[length % table.length];
                  int shift = length * stepKey + baseKey;
                  codes[length] = codec.encode(decoded - (mask ^ shift));
                  length++;
              }
              return this.values.get(new String(codes, 0, length));
          }
          // Copies the current values, stores the charset's canonical name under a decoded key,
          // and builds a new instance through the map constructor. That constructor lower-cases
          // every key again, including the decoded one. The receiver is left unchanged.
          case 4: {
              Charset charset = (Charset) args[0];
              if (charset == null)
                  throw new NullPointerException(StringComparator.decodeString("", (short) (SeedStore.classSeed()^0x9D78), (short) (SeedStore.classSeed()^0xF9A1)));
              Map<String, String> hashMap = new LinkedHashMap(this.values);
              String str2 = charset.name();
              // decodes the key under which the charset name is stored
              short baseKey = (short) (KeySeed.value() ^ 0xffffcfa2);
              short stepKey = (short) (KeySeed.value() ^ ~0x48cb);
              int[] codes = new int["".length()];
              CodePointReader reader = new CodePointReader("");
              int length = 0;
              while (reader.hasNext()) {
                  int point = reader.next();
                  GlyphCodec codec = GlyphCodec.of(point);
                  int decoded = codec.decode(point);
                  short[] table = KeyTable.VALUES;
                  short mask = table[length % table.length];
                  int shift = 2 * baseKey + length * stepKey;
                  codes[length] = codec.encode((mask ^ shift) + decoded);
                  length++;
              }
              hashMap.put(new String(codes, 0, length), str2);
              return new NameValues(this.name, hashMap);
          }
          case 836: {
              Object other = args[0];
              boolean bool;
              // Two instances are equal only when both the name and the whole values map are
              // equal. The map comparison uses Map.equals, which ignores order.
              if (other instanceof NameValues) {
                  NameValues nameValues = (NameValues) other;
                  bool = nameValues.name.equals(this.name) && nameValues.values.equals(this.values);
              } else {
                  bool = false;
              }
              return Boolean.valueOf(bool);
          }
          case 2754: {
              int nameHash = this.name.hashCode();
              // Because (a & b) + (a | b) equals a + b, this works out to (nameHash + 0x383) * 31
              // + values.hashCode(), with int overflow. For example, a name hash of 0 gives 899 *
              // 31 = 27869 plus the map's hash. The hash uses only the fields that equality
              // compares.
              return Integer.valueOf(((0x383 & nameHash) + (0x383 | nameHash)) * 31 + this.values.hashCode());
          }
          case 4716:
              // The text is the name, then a decoded separator, then the map's own toString.
              return this.name + TokenDecoder.decode("", (short) (BaseSeed.value() ^ 0xffffdb63)) + this.values;
      }
  }

  @Override
  public String toString() {
      return (String) dispatch(657522);
  }

    public String getName() {
        return (String) dispatch(72537);
    }

    public Charset getCharset() {
        return (Charset) dispatch(586868);
    }

    public NameValues withCharset(Charset charset) { return (NameValues) dispatch(158260, charset);}

    public Map<String, String> getValues() { return (Map<String, String>) dispatch(72535); }

    public Object invoke(int code, Object... args) {
    return dispatch(code, args);
  }
}
