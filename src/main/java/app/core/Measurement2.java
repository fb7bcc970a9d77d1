/*
 * Holds a numeric value paired with a UnitKind and parses both from text. A static initializer
 * builds a prefix string and compiles one regular expression when the class is loaded. The string
 * constructor then uses that expression to take the number from group 1 and the unit symbol from
 * group 2. Equality and hashing look only at v and unit.
 */
package app.core;

import java.io.Serializable;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Measurement2 implements Serializable {

    /**
     * The value used by equals and hashCode; both constructors set it.
     */
    public Double v;
    public UnitKind unit;
    /**
     * Compiled once for all instances; a pattern that fails to compile would make class loading
     * fail.
     */
    public final static Pattern pattern;
    public static String prefix="";

    static {
        short prefixKey = (short) (SaltSource.value() ^ 0xC29);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Adds twice the key plus the position to each code.
            prefixCodes[prefixLength] = codec.fromCode(prefixKey + prefixKey + prefixLength + codec.toCode(ch));
            prefixLength++;
        }
        prefix = new String(prefixCodes, 0, prefixLength);

        // Rebuild the source of the measurement pattern.
        short patternKeyA = (short) (MaskSource.value() ^ -9494);
        short patternKeyB = (short) (MaskSource.value() ^ -3890);
        int[] patternCodes = new int["".length()];
        CharCursor patternCursor = new CharCursor("");
        int patternLength = 0;
        while (patternCursor.hasNext()) {
            int ch = patternCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Multiplication binds first, so the shift is (position * keyB) ^ keyA.
            patternCodes[patternLength] = codec.fromCode((patternLength * patternKeyB ^ patternKeyA) + codec.toCode(ch));
            patternLength++;
        }
        pattern = Pattern.compile(new String(patternCodes, 0, patternLength));
    }

    public Measurement2(double value, UnitKind unit) {
        if (unit == null) {
            throw new IllegalArgumentException(StringUnmasker.unmask("",
                    (short) (MaskSource.value() ^ 0xffff82ce), (short) (MaskSource.value() ^ 0xfffff712)));
        }
        this.v = value;
        this.unit = unit;
    }

    public Measurement2(String measurementStr) {
        if (TextUtil.isBlank(measurementStr)) {
            throw new IllegalArgumentException(StringUnscrambler.unscramble("", (short) (SeedSource.value() ^ 0x5272)));
        }

        Matcher matcher = pattern.matcher(measurementStr);
        // find accepts a match anywhere in the input, and groupCount is a property of the pattern,
        // not of this match.
        if (!matcher.find() || matcher.groupCount() < 2) {
            // Unparseable input is rejected with the built message.
            String tag = prefix;
            String message = StringUnwrapper.unwrap("", (short) (OffsetSource.value() ^ 0x740)) + measurementStr;
            throw new IllegalArgumentException(message);
        }

        String group1 = matcher.group(1);
        String group2 = matcher.group(2);
        if (TextUtil.isBlank(group1)) {
            throw new IllegalArgumentException(StringRestorer.restore("", (short) (OffsetSource.value() ^ 0x1BA8)) + group1);
        }
        if (TextUtil.isBlank(group2)) {
            throw new IllegalArgumentException(StringDecipher.decipher("", (short) (MaskSource.value() ^ 0xffffdd44)) + group2);
        }

        // A group that is not a valid number throws NumberFormatException here.
        this.v = Double.parseDouble(group1);
        // Upper-casing with Locale.US makes the symbol lookup case-insensitive and stops the
        // default locale from changing letters.
        this.unit = UnitKind.fromSymbol(group2.toUpperCase(Locale.US));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        } else {
            Measurement2 that = (Measurement2) o;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
            if (Double.compare(that.v, v) != 0) {
                return false;
            }

            return unit == that.unit;
        }
    }

    @Override
    public int hashCode() {
        // 0.0 and -0.0 both hash to 0 here, although equals tells them apart.
        long doubleV = v != 0 ? Double.doubleToLongBits(v) : 0L;
        // Folds the 64 bits into 32 by XORing the high half with the low half; 1.0 has bits
        // 0x3FF0000000000000 and gives 0x3FF00000.
        int result = (int)(doubleV ^ doubleV >>> 32);
        result = 31 * result + unit.hashCode();
        return result;
    }

   /**
    * Separate from v: neither constructor sets it, and equals and hashCode ignore it.
    */
   public double value;
}
