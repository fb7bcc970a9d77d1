/*
 * Holds constants for media track roles. The string role values are final and assigned once in the
 * static initializer, each through a decode helper keyed by a runtime seed. The int flags are
 * small sequential values, single high bits and an all-bits value. The three annotations are
 * source-only markers. DEFAULT_SCHEME is the one non-final field and is built from two decoded
 * parts.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class DashConstants extends MediaConstantBase {


  /**
   * With SOURCE retention these marker annotations are discarded by the compiler and cannot be
   * read at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface TrackType {}

  @Retention(RetentionPolicy.SOURCE)
  public @interface DashRoleScheme {}

  @Retention(RetentionPolicy.SOURCE)
  public @interface DashRoleFlag {}


  /**
   * Each final role string must be assigned exactly once in the static block below, which the
   * compiler enforces.
   */
  public static final String ROLE_MAIN;
  public static final String ROLE_ALTERNATE;
  public static final String ROLE_SUPPLEMENTARY;
  public static final String ROLE_COMMENTARY;
  public static final String ROLE_DUB;

  public static final String ROLE_EMERGENCY;

  public static final String ROLE_EASY_READ;
  public static final String ROLE_SUBTITLE;

  /**
   * Not final, so any code can reassign it after class initialization.
   */
  public static String DEFAULT_SCHEME;

  public static final int FLAG_NONE = 0;



  /**
   * Values 0 to 4 share the low bits (3 equals 1 | 2), so they read as distinct values rather than
   * independent bits.
   */
  public static final int FLAG_ONE = 1;
  public static final int FLAG_TWO = 2;
  public static final int FLAG_THREE = 3;
  public static final int FLAG_FOUR = 4;

  public static final String ROLE_DESCRIPTION;
  /**
   * Each size flag is a single bit from 12 to 18, for example FLAG_TINY is 4096 and FLAG_XLARGE is
   * 262144. They can be OR'ed together without overlapping the values 0 to 4.
   */
  public static final int FLAG_TINY = 1 << 12;
  public static final int FLAG_SMALL = 1 << 13;
  public static final int FLAG_MID_SIZE = 1 << 14;
  public static final int FLAG_LARGE = 1 << 15;

  public static final int FLAG_MAX_SIZE = 1 << 16;
  public static final int FLAG_HUGE = 1 << 17;
  public static final int FLAG_XLARGE = 1 << 18;

  /**
   * -1 has every bit set, so a bitwise AND of it with any flag returns that flag.
   */
  public static final int FLAG_ALL = -1;



  static {
    ROLE_MAIN = StringDecoderB.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff581));
    ROLE_ALTERNATE = ScheduledTaskPool.decrypt("", (short) (ShiftSeed.get() ^ -21832), (short) (ShiftSeed.get() ^ -10581));
    {
      // Decodes with a position-dependent offset.
      short base = (short) (RuntimeKey.get() ^ 0x3c8c);
      // Both keys are truncated to short; each code point then loses (base + n) and offset, so
      // position 2 subtracts base + 2 + offset.
      short offset = (short) (RuntimeKey.get() ^ 0x25d1);
      String encoded = "";
      int[] chars = new int[encoded.length()];
      CharCursor cursor = new CharCursor(encoded);
      int n = 0;
      while (cursor.hasMore()) {
        int code = cursor.nextCode();
        GlyphCodec codec = GlyphCodec.forCode(code);
        chars[n] = codec.fromValue(codec.toValue(code) - (base + n) - offset);
        n++;
      }
      ROLE_SUPPLEMENTARY = new String(chars, 0, n);
    }
    ROLE_COMMENTARY = ShiftDecoder.decode("", (short) (ShiftSeed.get() ^ -10409));
    ROLE_DUB = StringDecoder3.decode("", (short) (IntSource.next() ^ 0xffff8649));

    ROLE_EMERGENCY = MaskDecoder.decode("", (short) (RuntimeKey.get() ^ 0x60cc));

    {
      short key = (short) (ShiftSeed.get() ^ -22820);
      String encoded = "";
      int[] chars = new int[encoded.length()];
      CharCursor cursor = new CharCursor(encoded);
      int n = 0;
      while (cursor.hasMore()) {
        int code = cursor.nextCode();
        GlyphCodec codec = GlyphCodec.forCode(code);
        // Adds three times the key plus the position, so each repeated character shifts
        // differently by index.
        chars[n] = codec.fromValue(key + key + key + n + codec.toValue(code));
        n++;
      }
      ROLE_EASY_READ = new String(chars, 0, n);
    }
    ROLE_SUBTITLE = RotorDecoder.decode("", (short) (MersenneTwisterRandom.randomInt() ^ -900));
    ROLE_DESCRIPTION = PadDecoder.decode("", (short) (IntSource.next() ^ 0xffffcdcf));

    {
      // The default scheme is built from two decoded parts.
      short key = (short) (SeedStore.classSeed() ^ 0xffffb231);
      String encoded = "";
      int[] chars = new int[encoded.length()];
      CharCursor cursor = new CharCursor(encoded);
      int n = 0;
      while (cursor.hasMore()) {
        int code = cursor.nextCode();
        GlyphCodec codec = GlyphCodec.forCode(code);
        // Subtracts twice the key plus the position from each code point.
        chars[n] = codec.fromValue(codec.toValue(code) - (key + key + n));
        n++;
      }
      String prefix = new String(chars, 0, n);
      // StringOps.combine merges the decoded prefix with a second part from
      // ResourceStrings.decodeText.
      DEFAULT_SCHEME = StringOps.combine(prefix, ResourceStrings.decodeText("", (short) (RuntimeKey.get() ^ 0x6e9a)));
    }


  }
}
