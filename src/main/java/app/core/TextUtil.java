/*
 * Text helpers for joining strings, testing for blank text, formatting a duration, and swapping
 * marker substrings inside a SpannableStringBuilder. The public methods pass fixed codes to
 * dispatchText, which reduces them modulo a value from RandomSeeds.nextInt3() and runs the case
 * for the remainder; any remainder without a case returns null. The three TEXT constants and the
 * format patterns are built at run time from masks taken from seed sources.
 */
package app.core;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class TextUtil {
    public static final String TEXT_FIRST;
    public static final String TEXT_SECOND;
    public static final String TEXT_THIRD;

    static {
        int seedIndex = SeedState.getSeedIndex();
        int firstMask = seedIndex ^ 0xa2260d0;
        int secondMask = (0x1e1a86ff ^ 0x7b1a648e) ^ 0x65009459;
        int firstSeed = RandomSeeds.nextInt3();
        int secondSeed = RandomSeeds.nextInt3();
        TEXT_FIRST = ObservableWrapper6.decodeString("", (short) (firstSeed ^ firstMask), (short) (secondSeed ^ secondMask));

        int textMask = (0x7cc66bb9 ^ 0x14d05868) ^ 0x97e9a884;
        TEXT_SECOND = StringDecoderB.decodeText("", (short) (Sequence.nextInt() ^ textMask));

        int thirdMask = (0x1ddb7607 ^ 0x2619710d) ^ 0xc43df4c4;
        int stepSeed = Sequence.nextInt();
        int stepMask = stepSeed ^ 0x682a43e5;
        int thirdFirstSeed = Sequence.nextInt();
        int thirdSecondSeed = Sequence.nextInt();
        TEXT_THIRD = ScheduledTaskPool.decodeString("", (short) (thirdFirstSeed ^ thirdMask), (short) (thirdSecondSeed ^ stepMask));
    }

    public static CharSequence highlight(CharSequence raw, String[] strings, CharSequence[] replacements) {
        return (CharSequence) dispatchText(593466, raw, strings, replacements);
    }

    public static String join(List<String> list, String str) {
        return (String) dispatchText(573682, list, str);
    }

    public static String joinArray(String[] array, String str) {
        return (String) dispatchText(448397, array, str);
    }

    public static String formatTime(long millis) {
        return (String) dispatchText(26383, millis);
    }

    /**
     * Each case casts its arguments to the types the matching public method passes, so calling
     * this directly with other types throws ClassCastException.
     */
    public static Object dispatchText(int operationCode, Object... arguments) {
        switch (operationCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 7: {
                // Despite its name, millis holds whole seconds here. For 3,725,000 ms it is 3725,
                // which gives seconds 5, minutes 2 and hours 1.
                long millis = (long) arguments[0] / 1000;
                long seconds = millis % 60;
                long minutes = (millis / 60) % 60;
                long hours = millis / 3600;
                // Formatting uses the device's default locale, so digits and separators follow
                // that locale.
                Formatter formatter = new Formatter(Locale.getDefault());
                // With hours present, the pattern gets three arguments. Minutes are taken modulo
                // 60, so 3725 s prints with minutes 2, not 62.
                if (hours > 0) {
                    int firstSeed = MersenneTwisterRandom.randomInt();
                    int secondSeed = MersenneTwisterRandom.randomInt();
                    return (Object) formatter.format(LookupHelper.convertChars("", (short) (firstSeed ^ 0xffffced2), (short) (secondSeed ^ 0xffffedf0)), hours, minutes, seconds).toString();
                } else if (minutes < 10) {
                    short mask = (short) (MersenneTwisterRandom.randomInt() ^ -1895);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[index] = codec.encode((index ^ mask) + codec.decode(codePoint));
                        index++;
                    }
                    return (Object) formatter.format(new String(codes, 0, index), minutes, seconds).toString();
                } else {
                    short mask = (short) (Sequence.nextInt() ^ 0xffff92e8);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        codes[index] = codec.encode(value - (mask + mask + mask + index));
                        index++;
                    }
                    return (Object) formatter.format(new String(codes, 0, index), minutes, seconds).toString();
                }
            }
            // Gives each marker found in the text a span, then replaces each spanned range with
            // the replacement at the same array index. This repeats until a pass finds no marker,
            // so a marker that appears several times is replaced once per pass.
            case 6: {
                CharSequence source = (CharSequence) arguments[0];
                String[] markers = (String[]) arguments[1];
                CharSequence[] replacements = (CharSequence[]) arguments[2];
                SpannableStringBuilder builder = new SpannableStringBuilder(source);
                while (true) {
                    boolean found = false;
                    // The marker String itself is the span object. setSpan on an object that is
                    // already attached moves it, so each marker tracks only one occurrence per
                    // pass.
                    for (String spotlight : markers) {
                        int start = TextUtils.indexOf(builder, spotlight);
                        if (start >= 0) {
                            builder.setSpan(spotlight, start, start + spotlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            found = true;
                        }
                    }

                    if (!found) {
                        break; //done
                    }
                    // The replacements array is indexed in step with markers, so it must be at
                    // least as long. A marker not found in this pass has no span, so getSpanStart
                    // returns -1 and that marker is skipped.
                    for (int i = 0; i < markers.length; i++) {
                        int start = builder.getSpanStart(markers[i]);
                        int end = builder.getSpanEnd(markers[i]);
                        if (start >= 0) {
                            builder.replace(start, end, replacements[i]);
                        }
                    }
                }
                return builder;
            }
            case 5: {
                String[] array = (String[]) arguments[0];
                String str = (String) arguments[1];
                // Null or empty arrays return null rather than an empty string; otherwise the
                // elements are wrapped as a list and joined through join.
                return array == null || array.length == 0 ? null : join(Arrays.asList(array), str);
            }
            case 3: {
                String text = (String) arguments[0];
                // trim removes characters up to U+0020, so null, "" and "  \t" all count as blank.
                return text == null || text.trim().isEmpty();
            }
            case 4: {
                List<String> list = (List<String>) arguments[0];
                String str = (String) arguments[1];
                // A null or empty list gives null, not an empty string.
                if (list == null || list.size() == 0) {
                    return null;
                }
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    builder.append(list.get(i));
                    // list.size() + (~0) equals size minus one, so the separator goes between
                    // elements only: ["a","b","c"] with "," gives "a,b,c".
                    if (i < list.size() + (~0) ) {
                        builder.append(str);
                    }
                }
                return builder.toString();
            }
        }
        return null;
    }

    public static boolean isBlank(String str) {
        return (boolean) dispatchText(342891, str);
    }

   /**
    * Converts the int to its decimal text with String.valueOf.
    */
   public static CharSequence toText(int value) {
      return String.valueOf(value);
   }

   public static CharSequence replace(android.text.SpannableStringBuilder spannableStringBuilder, String[] array1, CharSequence[] array2) {
      return null;
   }
}
