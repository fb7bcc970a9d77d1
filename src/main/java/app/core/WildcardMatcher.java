/*
 * Static helpers that turn a wildcard pattern into a regular expression and test a whole string
 * against it ignoring case, and that map each short of an array, with its index, to an Iterable
 * through a Combiner and join all results into one list. The converter walks the pattern one char
 * at a time. It turns '?' into a single-character regex dot and replaces '.', '*' and backslash
 * with strings built at runtime. Every other char, including regex metacharacters such as '+' or
 * '(', is copied as is and keeps its regex meaning. The case is chosen by reducing the opcode
 * modulo a runtime value.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class WildcardMatcher {

    public static Object dispatch(int opcode, Object... values) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                short[] items = (short[]) values[0];
                Combiner mapper = (Combiner) values[1];
                int seed = SeedState.getSeedIndex();
                // items is null-checked before mapper, so a null array is reported first.
                MessageTask.checkNotNull(items, KryptflySession.decodeString("", (short) (~3104 & seed | ~seed & 0xc20), (short) (SeedState.getSeedIndex() ^ 0x3f3e)));
                int keySeed = OffsetSeed.get();
                short key = (short) (~-32720 & keySeed | ~keySeed & ~0x7fcf);
                int[] chars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int code = codec.decode(codePoint);
                    chars[length] = codec.encode((key ^ length) + code);
                    length++;
                }
                MessageTask.checkNotNull(mapper, new String(chars, 0, length));
                ArrayList<Object> target = new ArrayList<Object>();
                // Zero-based index passed along with each value. Example: items {7, 9} calls
                // combine(0, 7) and then combine(1, 9), and their results are appended in that
                // order.
                int index = 0;
                for (short t : items) {
                    // The combiner's result is cast to Iterable, so a result of any other type
                    // throws ClassCastException.
                    ActivityStarterBuilder8.addAllItems(target, (Iterable<?>) mapper.combine(index, t));
                    index++;
                }
                return target;
            }
            case 2: {
                String pattern = (String) values[0];
                String str = (String) values[1];
                int prefixSeed = OffsetSeed.get();
                // The regex starts with a prefix built from two runtime seeds.
                StringBuilder regex = new StringBuilder(TextDecipher.decipher("", (short) (prefixSeed ^ 0xffffeb13), (short) (OffsetSeed.get() ^ 0xffffe0d5)));

                // A null pattern throws NullPointerException here, at pattern.length().
                for (int i = 0; i < pattern.length(); ++i) {
                    char ch = pattern.charAt(i);

                    switch (ch) {
                        case '.':
                            regex.append(MutabilityDetector.decodeSingle("", (short) (RandomSeeds.nextInt3() ^ 0x75ef)));
                            break;
                        case '?':
                            regex.append('.');
                            break;
                        case '*': {
                            short key = (short) (SeedState.getSeedIndex() ^ 0x5506);
                            short factor = (short) (SeedState.getSeedIndex() ^ 0x431f);
                            int[] chars = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                int code = codec.decode(codePoint);
                                chars[length] = codec.encode(((length * factor) ^ key) + code);
                                length++;
                            }
                            regex.append(new String(chars, 0, length));
                            break;
                        }
                        case '\\': {
                            int first = RandomSeeds.nextInt3();
                            int second = RandomSeeds.nextInt3();
                            regex.append(ObservableWrapper6.decodeString("", (short) (first ^ 0x2683), (short) (second ^ 0x1cef)));
                            break;
                        }
                        default:
                            regex.append(ch);
                    }
                }
                // matches() requires the whole input to match, and String.valueOf turns a null str
                // into the text "null" before matching.
                return Pattern.compile(regex.append('$').toString(), Pattern.CASE_INSENSITIVE).matcher(String.valueOf(str)).matches();
            }
        }
        return null;
    }

    public static boolean matchesWildcard(String pattern, String str) {
        // Passes both strings to dispatch and unboxes the Boolean result, which throws if the case
        // taken returns null.
        return (boolean) dispatch(290138, pattern, str);
    }

    public static final List flatMapToList(short[] source, Combiner mapper) {
        // The array is cast to Object so it is passed as one vararg element instead of being
        // spread.
        return (List) dispatch(316515, (Object) source, mapper);
    }

}
