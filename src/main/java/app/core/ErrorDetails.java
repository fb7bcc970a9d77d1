/*
 * Holds an error code and a detail number for an Environment2 source and renders them as text.
 * fail throws StateError through staticDispatch. The instance methods and the static methods each
 * pick a case by reducing an integer selector modulo a RandomSeeds value, and unmatched remainders
 * return null.
 */
package app.core;

public class ErrorDetails {

  public int errorCode;
  public int detail;
  public final Environment2 source;

  public ErrorDetails(Environment2 environment2) {
    this.source = environment2;
  }

  /**
   * The marker argument is ignored; it only gives this constructor a separate signature.
   */
  public ErrorDetails(Environment2 environment2, ConstructorMarker marker) {
    this(environment2);
  }

  public static final Void fail() {
    return (Void) staticDispatch(652809);
  }

  /**
   * Remainder 3 always throws StateError, so fail does not return normally on that path. Other
   * remainders return null.
   */
  public static Object staticDispatch(int i, Object... objArr) {
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3:
        throw new StateError(null, 1, null);
      default:
        return null;
    }
  }

  /**
   * Remainder 4716 joins a decoded prefix, detail, a separator built from a seeded key, errorCode
   * and a closing brace into one string.
   */
  private Object describe(int i, Object... objArr) {
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 4716:
        {
          StringBuilder builder = new StringBuilder();
          int seed = TextSeeds.nextInt();
          StringBuilder append = builder.append(ShortCodec.decode("",
              (short) ((seed | 0xffffe274) & (~seed | ~-7564)))).append(this.detail);
          int labelSeed = LabelSeeds.nextInt();
          short key = (short) (~28687 & labelSeed | ~labelSeed & 0x700f);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int shift = (key & index) + (key | index);
            codes[index] = mapper.fromValue((shift & value) + (shift | value));
            index++;
          }
          return append.append(new String(codes, 0, index)).append(this.errorCode).append('}').toString();
        }
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... objArr) {
    return describe(i, objArr);
  }

  @Override
  public String toString() {
    // This cast yields null if the selector misses its case.
    return (String) describe(116814);
  }
}
