package app.core;

/**
 * An unsigned 16-bit value boxed around a short (like Kotlin's UShort): the static "identity" helpers
 * take the raw short as it is, the boxing helpers wrap it.
 */
public final class ShortConverter implements Comparable<ShortConverter> {

    public final short value;
    /** The same value as value. */
    public final short data;

    public ShortConverter(short value) {
        this.value = value;
        this.data = value;
    }

    // raw short -> raw short

    public static short widen(short s) {
        return s;
    }

    public static short normalize(short s) {
        return s;
    }

    public static short unwrap(short s) {
        return s;
    }

    public static short constructorImpl(short s) {
        return s;
    }

    public static short convertShort(short s) {
        return s;
    }

    public static short toPrimitive(short s) {
        return s;
    }

    public static short toWide(short s) {
        return s;
    }

    public static short pad9(short s) {
        return s;
    }

    public static short toCode(short s) {
        return s;
    }

    public static short encode(short s) {
        return s;
    }

    public static short create(short s) {
        return s;
    }

    public static short narrow(short s) {
        return s;
    }

    public static short toShort(short s) {
        return s;
    }

    // raw short -> boxed value

    public static ShortConverter box(short s) {
        return new ShortConverter(s);
    }

    public static ShortConverter convert(short s) {
        return new ShortConverter(s);
    }

    public static ShortConverter fromShort(short s) {
        return new ShortConverter(s);
    }

    public static ShortConverter wrap(short s) {
        return new ShortConverter(s);
    }

    public static ShortConverter keyOf(short s) {
        return new ShortConverter(s);
    }

    public static ShortConverter toWrapper(short s) {
        return new ShortConverter(s);
    }

    public static ShortConverter toKey(short s) {
        return new ShortConverter(s);
    }

    public static ShortConverter boxValue(short s) {
        return new ShortConverter(s);
    }

    public static ShortConverter boxShort(short s) {
        return new ShortConverter(s);
    }

    public static ShortConverter toNumber(short s) {
        return new ShortConverter(s);
    }

    public static ShortConverter toKeyName(short s) {
        return new ShortConverter(s);
    }

    public static ShortConverter toBoxed(short s) {
        return new ShortConverter(s);
    }

    public static ShortConverter pad13(short s) {
        return new ShortConverter(s);
    }

    public static ShortConverter of(short s) {
        return new ShortConverter(s);
    }

    public static ShortConverter fromWide(short s) {
        return new ShortConverter(s);
    }

    public static ShortConverter fromCode(short s) {
        return new ShortConverter(s);
    }

    public static ShortConverter boxed(short s) {
        return new ShortConverter(s);
    }

    public static ShortConverter boxImpl(short s) {
        return new ShortConverter(s);
    }

    /** The unsigned decimal text of a raw value. */
    public static String formatShort(short s) {
        return String.valueOf(s & 0xFFFF);
    }

    public short value() {
        return value;
    }

    public short shortValue() {
        return value;
    }

    public short toShort() {
        return value;
    }

    @Override
    public int compareTo(ShortConverter other) {
        return Integer.compare(value & 0xFFFF, other.value & 0xFFFF);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShortConverter && ((ShortConverter) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return formatShort(value);
    }
}
