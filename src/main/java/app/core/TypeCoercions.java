/*
 * Null-tolerant conversions between common Java values: booleans, ints, longs, strings, URIs, hex
 * text, lists, sets and long arrays. Each public method passes a fixed id to dispatch, which
 * reduces it modulo a divisor taken from DispatchKey and runs the matching case. A null input
 * gives an empty container, a fallback, zero or null rather than an exception, except where a case
 * says otherwise. The static initializer must fill nullText and hexDigits before any case reads
 * them.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TypeCoercions {
    /**
     * Public and non-final. It starts as the empty string and is replaced in the static block; the
     * case 3 branch returns it.
     */
    public static String nullText;
    /**
     * Lookup table for hex output. The encoding case indexes it from 0 to 15, so it needs at least
     * sixteen characters.
     */
    public static final char[] hexDigits;

    static {
        nullText = "";
        int mask = MaskKey.value();
        short key = (short) (~-30742 & mask | ~mask & ~0x7815);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Each decoded code point is shifted by twice the key plus its position before being
            // re-encoded.
            codes[count] = codec.encode(key + key + count + decoded);
            count++;
        }
        nullText = new String(codes, 0, count);
        int dispatchKey = DispatchKey.value();
        short base = (short) (~2386 & dispatchKey | ~dispatchKey & 0x952);
        int nextDispatchKey = DispatchKey.value();
        short factor = (short) (~22519 & nextDispatchKey | ~nextDispatchKey & 0x57f7);
        int[] digitCodes = new int["".length()];
        CodePointReader digitReader = new CodePointReader("");
        int index = 0;
        while (digitReader.hasNext()) {
            int codePoint = digitReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Multiplication binds before XOR. For example, index 2, factor 5 and base 1 give 10 ^
            // 1 = 11.
            int mix = index * factor ^ base;
            digitCodes[index] = codec.encode(mix + decoded);
            index++;
        }
        hexDigits = new String(digitCodes, 0, index).toCharArray();
    }

    @NonNull
    public static <T> List<T> toList(@Nullable Set<T> obj) {
        return (List) dispatch(65948, obj);
    }

    @NonNull
    public static String toStringValue(@Nullable Object obj) {
        return (String) dispatch(395647, obj);
    }

    @NonNull
    public static String toStringOrEmpty(@Nullable Object obj) {
        return (String) dispatch(415438, obj);
    }

    public static String defaultString() {
        return (String) dispatch(435207);
    }

    @Nullable
    public static String toStringOr(@Nullable Object obj, @Nullable String fallback) {
        return (String) dispatch(646229, obj, fallback);
    }

    public static boolean toBoolean(@Nullable Object obj) {
        return (Boolean) dispatch(118696, obj);
    }

    public static int toInt(@Nullable Object obj) {
        return (Integer) dispatch(573684, obj);
    }

    public static long toLongOr(@Nullable Object obj, long fallback) {
        return (Long) dispatch(580282, obj, fallback);
    }

    public static long toLong(@Nullable Object obj) {
        return (Long) dispatch(415431, obj);
    }

    @NonNull
    public static Long[] toLongWrapperArray(@Nullable long[] values) {
        return (Long[]) dispatch(639630, new Object[]{values});
    }

    @NonNull
    public static long[] toLongArray(@Nullable Collection<? extends Number> collection) {
        return (long[]) dispatch(534127, collection);
    }

    @NonNull
    public static Long[] toLongObjectArray(@Nullable Collection<? extends Number> collection) {
        return (Long[]) dispatch(323117, collection);
    }

    @Nullable
    public static URI toUri(@Nullable Object obj) {
        return (URI) dispatch(652824, obj);
    }

    @NonNull
    public static String toHexString(@Nullable byte[] bytes) {
        return (String) dispatch(257171, new Object[]{bytes});
    }

    @NonNull
    public static <T> Set<T> toSet(@Nullable Collection<T> collection) {
        return (Set) dispatch(39578, collection);
    }

    @NonNull
    public static <T> Set<T> arrayToSet(@Nullable T[] items) {
        return (Set) dispatch(422031, new Object[]{items});
    }

    // Routes a call by its id to the matching case
    public static Object dispatch(int id, Object... args) {
        Object result;
        HashSet set;
        Long[] boxed;
        // Unmatched remainders return null. A caller that unboxes the result, such as toBoolean or
        // toInt, then throws NullPointerException.
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 3:
                result = nullText;
                break;
            case 4:
                {
                    Object value = args[0];
                    // Null is false.
                    boolean flag = value != null;
                    if (flag) {
                        if (value instanceof Boolean) {
                            flag = (Boolean) value;
                        } else if (value instanceof Number) {
                            // Any nonzero number is true: 0 gives false, while -2 and 0.5 give
                            // true. NaN compares unequal to 0.0, so it gives true.
                            flag = ((Number) value).doubleValue() != 0.0;
                        } else {
                            int offset = OffsetKey.value();
                            short key = (short) (~-13088 & offset | ~offset & ~0x331f);
                            short shift = (short) (OffsetKey.value() ^ 0xffffd09d);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                codes[count] = codec.encode(codec.decode(codePoint) - (key + count) - shift);
                                count++;
                            }
                            // The string form is parsed with Boolean.parseBoolean, which is true
                            // only for "true" in any case. So "yes" and "1" give false.
                            flag = Boolean.parseBoolean(toStringOr(value, new String(codes, 0, count)));
                        }
                    }
                    result = flag;
                    break;
                }
            case 5:
                {
                    byte[] bytes = (byte[]) args[0];
                    // Null and empty arrays both give "".
                    if (bytes != null && bytes.length != 0) {
                        char[] chars = new char[bytes.length * 2];
                        int pos = 0;
                        for (byte b : bytes) {
                            // Masking keeps the index non-negative, and the high nibble is written
                            // first. Byte -1 becomes 255, which uses index 15 twice. Byte 0x1a
                            // uses indices 1 and 10.
                            int value = b & 0xff;
                            chars[pos++] = hexDigits[value >>> 4];
                            chars[pos++] = hexDigits[value & 0xf];
                        }
                        result = new String(chars);
                        break;
                    }
                    result = "";
                    break;
                }
            case 6:
                {
                    Object value = args[0];
                    int number = 0;
                    if (value != null) {
                        if (value instanceof Number) {
                            // intValue truncates and wraps: 3.9 gives 3, and the long 4294967297
                            // gives 1.
                            number = ((Number) value).intValue();
                        } else {
                            try {
                                // A parse failure leaves 0. Integer.parseInt rejects "12abc" and "
                                // 12" (leading space), so both give 0.
                                number = Integer.parseInt(toStringOr(value, String.valueOf(0)));
                            } catch (NumberFormatException e) {
                            }
                        }
                    }
                    result = number;
                    break;
                }
            case 7:
                // Serialization goes through the shared JsonSupport serializer; how null is
                // handled is up to that serializer.
                result = JsonSupport.serializer.toJson(args[0]);
                break;
            case 8:
                {
                    Set source = (Set) args[0];
                    // A new list on every call, empty for null. Its order follows the set's
                    // iteration order.
                    ArrayList list = new ArrayList<>();
                    result = list;
                    if (source != null) {
                        list.addAll(source);
                    }
                    break;
                }
            case 9:
                // A missing or unparsable value becomes 0L.
                result = toLongOr(args[0], 0L);
                break;
            case 10:
                {
                    Object value = args[0];
                    // args[1] must be a Long. Its value is kept when the input is null or fails to
                    // parse, so "abc" with fallback 7 gives 7.
                    long number = (Long) args[1];
                    if (value != null) {
                        if (value instanceof Number) {
                            number = ((Number) value).longValue();
                        } else {
                            try {
                                number = Long.parseLong(toStringOr(value, String.valueOf(number)));
                            } catch (NumberFormatException e) {
                            }
                        }
                    }
                    result = number;
                    break;
                }
            case 11:
                {
                    Collection numbers = (Collection) args[0];
                    if (numbers == null) {
                        result = new Long[0];
                        break;
                    }
                    boxed = new Long[numbers.size()];
                    result = boxed;
                    int index = 0;
                    for (Number number : (Collection<Number>) numbers) {
                        // Each element goes through longValue, so 2.7 becomes 2.
                        boxed[index] = number.longValue();
                        index++;
                    }
                    break;
                }
            case 12:
                {
                    long[] values = (long[]) args[0];
                    if (values == null) {
                        result = new Long[0];
                        break;
                    }
                    boxed = new Long[values.length];
                    result = boxed;
                    for (int index = 0; index < values.length; index++) {
                        boxed[index] = values[index];
                    }
                    break;
                }
            case 13:
                {
                    Collection numbers = (Collection) args[0];
                    if (numbers == null) {
                        result = new long[0];
                        break;
                    }
                    // Null elements are skipped, but the array keeps the collection's size, so
                    // trailing slots stay 0. For example, [1, null, 3] gives [1, 3, 0].
                    long[] values = new long[numbers.size()];
                    result = values;
                    int index = 0;
                    for (Number number : (Collection<Number>) numbers) {
                        if (number != null) {
                            values[index] = number.longValue();
                            index++;
                        }
                    }
                    break;
                }
            case 14:
                {
                    Collection collection = (Collection) args[0];
                    // A fresh HashSet: duplicates collapse, and the input order is not kept.
                    set = new HashSet<>();
                    result = set;
                    if (collection != null) {
                        set.addAll(collection);
                    }
                    break;
                }
            case 15:
                {
                    Object[] items = (Object[]) args[0];
                    set = new HashSet<>();
                    result = set;
                    if (items != null) {
                        // The array is viewed as a list and copied into the set, so duplicate
                        // items collapse.
                        set.addAll(Arrays.asList(items));
                    }
                    break;
                }
            case 16:
                result = toStringOr(args[0], "");
                break;
            case 17:
                {
                    Object value = args[0];
                    // Starts as the fallback. A String input is returned as is, a toString that
                    // throws anything keeps the fallback, and a toString that returns null gives
                    // null.
                    result = (String) args[1];
                    if (value != null) {
                        if (value instanceof String) {
                            result = (String) value;
                            break;
                        }
                        try {
                            result = value.toString();
                        } catch (Throwable th) {
                        }
                    }
                    break;
                }
            case 18:
                {
                    Object value = args[0];
                    // A URI is returned unchanged and null stays null. Anything else goes through
                    // URI.create on its string form, which throws IllegalArgumentException for
                    // invalid syntax.
                    result = value instanceof URI ? (URI) value : value == null ? null : URI.create(toStringOrEmpty(value));
                    break;
                }
            default:
                return null;
        }
        return result;
    }
}
