/*
 * Reacts to property-map events for a TourOverlay and provides two static integer helpers: one
 * returns the trailing elements of an int array, the other parses text into a Counter. setListener
 * and both static methods pass an integer code to a dispatcher that picks a case from the
 * remainder of that code modulo a value derived from RandomSeeds.nextInt3(). The listener case
 * acts only while the overlay's enabled flag is set. It looks up one property, and for a Policy
 * whose kind is EntryKind.REMOVED it moves the overlay's progress bar to that entry's ordinal.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ValueResolver2 implements DispatchCallback {

    /**
     * Source of the enabled flag, progressBar and formatPattern; set once in the constructor and
     * read on every event.
     */
    public final TourOverlay context;

    public ValueResolver2(TourOverlay context) {
        this.context = context;
    }

    @Override
    public void setListener(PropertyMap propertyMap) {
        handleCommand(421973, propertyMap);
    }

    /**
     * Has one listener case; any other remainder returns null without touching the overlay.
     */
    private Object handleCommand(int _i, Object... _a) {
        switch (_i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap propertyMap = (PropertyMap) _a[0];
                // Events are ignored entirely while the overlay is disabled.
                if (context.enabled) {
                    Map<String, Object> properties = propertyMap.properties;
                    int k1 = Sequence.nextInt();
                    short s1 = (short) ((k1 | 0x6ae9) & (~k1 | ~27369));
                    int k2 = Sequence.nextInt();
                    short s2 = (short) ((k2 | 0x2c8e) & (~k2 | ~11406));
                    // decode the property key
                    String encodedKey = "";
                    int[] keyChars = new int[encodedKey.length()];
                    CodePointReader keyReader = new CodePointReader(encodedKey);
                    int keyLength = 0;
                    while (keyReader.hasNext()) {
                        int c = keyReader.next();
                        CharCodec codec = CharCodec.of(c);
                        keyChars[keyLength] = codec.encode(s1 + keyLength + codec.decode(c) + s2);
                        keyLength++;
                    }
                    Object payload = properties.get(new String(keyChars, 0, keyLength));
                    // A missing key and a value of another type both take this branch, since
                    // instanceof is false for null.
                    if (!(payload instanceof Policy)) {
                        String pattern = TourOverlay.formatPattern;
                        Locale locale = Locale.getDefault();
                        Object[] formatArgs = {payload != null ? payload.getClass() : null};
                        int k3 = RandomSeeds.nextInt3();
                        short s3 = (short) ((k3 | 0x544d) & (~k3 | ~21581));
                        int k4 = RandomSeeds.nextInt3();
                        short s4 = (short) (~32392 & k4 | ~k4 & 0x7e88);
                        // decode the format text
                        String encodedFormat = "";
                        int[] formatChars = new int[encodedFormat.length()];
                        CodePointReader formatReader = new CodePointReader(encodedFormat);
                        int formatLength = 0;
                        while (formatReader.hasNext()) {
                            int c = formatReader.next();
                            CharCodec codec = CharCodec.of(c);
                            int offset = formatLength * s4;
                            formatChars[formatLength] = codec.encode(codec.decode(c) - (offset ^ s3));
                            formatLength++;
                        }
                        String.format(locale, new String(formatChars, 0, formatLength), formatArgs);
                    } else if (context.progressBar != null) {
                        Policy event = (Policy) payload;
                        // Only REMOVED entries move the progress bar; other kinds leave it
                        // unchanged.
                        if (event.kind == EntryKind.REMOVED) {
                            int position = event.getOrdinal();
                            context.progressBar.setProgress(position);
                        }
                    }
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Static dispatcher for takeLast and parseNumber, using the same remainder rule; a remainder
     * with no matching case returns null.
     */
    public static Object dispatchStaticHelpers(int _i, Object... _a) {
        switch (_i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                // Returns the last beginIndex elements in their original order, for example nums
                // {1,2,3,4,5} with beginIndex 3 starts the loop at index 2 and yields [3, 4, 5];
                // zero returns TextFormatter.getItems(), a count at or above the length converts
                // the whole array, and one gives a singleton of the final element.
                int[] nums = (int[]) _a[0];
                int beginIndex = (Integer) _a[1];
                int k1 = MersenneTwisterRandom.randomInt();
                int k2 = MersenneTwisterRandom.randomInt();
                ParamChecks.checkNotNull(nums, StringDecoderA.decryptString("", (short) (~-669 & k1 | ~k1 & ~0x29c), (short) ((k2 | 0xffffe094) & (~k2 | ~-8044))));
                // Negative counts fall through to the IllegalArgumentException below, whose
                // message includes the rejected count.
                if (beginIndex >= 0) {
                    if ((beginIndex) == 0) {
                        return TextFormatter.getItems();
                    }
                    int size = nums.length;
                    if (beginIndex >= size) {
                        return ArrayConversions.toList(nums);
                    } else if ((beginIndex) == 1) {
                        return ListFactory.singletonList(nums[size - 1]);
                    } else {
                        // The list is presized to beginIndex, which is exactly the number of
                        // elements the loop adds.
                        ArrayList<Integer> buffer = new ArrayList<>(beginIndex);
                        for (int index = size - beginIndex; index < size; index++) {
                            buffer.add(nums[index]);
                        }
                        return buffer;
                    }
                }
                int k3 = SaltProvider.nextInt();
                StringBuilder message = new StringBuilder()
                        .append(TextDecoder.decodeText("", (short) (~29988 & k3 | ~k3 & 0x7524)))
                        .append(beginIndex);
                short s1 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc071);
                int k4 = MersenneTwisterRandom.randomInt();
                short s2 = (short) (~-15619 & k4 | ~k4 & ~0x3d02);
                // decode the rest of the message text
                String encoded = "";
                int[] chars = new int[encoded.length()];
                CodePointReader reader = new CodePointReader(encoded);
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    short[] table = KeyTable.values;
                    int mask = table[index % table.length] ^ (s1 + s1 + index * s2);
                    chars[index] = codec.encode(mask + codec.decode(c));
                    index++;
                }
                String text = message.append(new String(chars, 0, index)).toString();
                throw new IllegalArgumentException(text);
            }
            case 3: {
                // Returns null rather than throwing for empty text, a leading character rejected
                // below, any character that is not a digit in the radix, or a value too large for
                // the accumulator.
                String s = (String) _a[0];
                int radix = (Integer) _a[1];
                short s1 = (short) (IntSource.nextInt() ^ 0xffffcfa4);
                int k = IntSource.nextInt();
                short s2 = (short) (~-24827 & k | ~k & ~0x60fa);
                // decode the parameter name
                String encoded = "";
                int[] chars = new int[encoded.length()];
                CodePointReader reader = new CodePointReader(encoded);
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    chars[index] = codec.encode(s1 + index + codec.decode(c) - s2);
                    index++;
                }
                ParamChecks.checkNotNull(s, new String(chars, 0, index));
                AsyncInvoker.requireValidDigit(radix);
                int length = s.length();
                if (length == 0) {
                    return null;
                }
                int result = 0;
                char firstChar = s.charAt(0);
                int i = 1;
                // a leading character below '0' is only accepted as '+'
                if (ClickHandler9.compare(firstChar, '0') < 0) {
                    // For example "+7" starts digit parsing at index 1, while "+" alone and "-7"
                    // both return null.
                    if (length == 1 || firstChar != '+') {
                        return null;
                    }
                } else {
                    // Otherwise the first character is parsed as a digit like the rest.
                    i = 0;
                }
                int unsignedRadix = Counter.fromInt(radix);
                // result is first compared with this fixed bound; once it exceeds it, the bound is
                // replaced by CollectionUtils13.divide(-1, unsignedRadix) and rechecked, and a
                // later result above the replaced bound returns null.
                int limit = 119304647;
                while (i < length) {
                    // Character.digit returns -1 for a character that is not a digit in this
                    // radix, which ends the parse with null.
                    int digit = Character.digit((int) s.charAt(i), radix);
                    if (digit < 0) {
                        return null;
                    }
                    if (ClassLoaderResolver.compare(result, limit) > 0) {
                        if (limit != 119304647) {
                            return null;
                        }
                        limit = CollectionUtils13.divide(-1, unsignedRadix);
                        if (ClassLoaderResolver.compare(result, limit) > 0) {
                            return null;
                        }
                    }
                    // The multiplication happens only after the limit check; the addition of the
                    // digit is checked next, and a sum that compares below scaled means the value
                    // wrapped, so the parse returns null.
                    int scaled = result * unsignedRadix;
                    int sum = scaled + digit;
                    // unsigned overflow check
                    if (ClassLoaderResolver.compare(sum, scaled) < 0) {
                        return null;
                    }
                    i++;
                    result = sum;
                }
                // The accumulated value is boxed as a Counter only after every character was
                // consumed.
                return Counter.box(result);
            }
            default: {
                return null;
            }
        }
    }
    /**
     * Forwards nums and beginIndex to the static dispatcher and returns its result as a raw List.
     */
    public static final List takeLast(int[] nums, int beginIndex) {
        return (List) dispatchStaticHelpers(131884, nums, beginIndex);
    }
    /**
     * Forwards the text and radix to the static dispatcher and casts the result to Counter; a null
     * from the dispatcher passes through as null.
     */
    public static final Counter parseNumber(String parseNumber, int radix) {
        return (Counter) dispatchStaticHelpers(296733, parseNumber, radix);
    }
    @Override
    public Object dispatch(int _i, Object... _a) {
        return handleCommand(_i, _a);
    }
}
