/*
 * A TextView that takes HTML text, swaps pairs of markers in it for new ones, and draws the
 * stretches between a final marker pair in a typeface loaded from the app's assets. Each
 * constructor step and public call goes through dispatchInternal, which picks a branch from its
 * integer argument. The constructors call readAttributes and then applyFont in that order. One
 * branch stores a new string and calls applyFont again. The formatting branch reads its input back
 * from getText() and writes the result to the view, so the view's text is both its input and its
 * output.
 */
package app.core;

import android.content.Context;
import es.velriria.caixabanksign.R;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * 将 HTML 文本分段并为奇数段套用资源字体的 TextView
 */
public class HtmlFontTextView extends AppCompatTextView {

    /**
     * Public flag that this class only writes: it is set to false after the styled attributes are
     * read and recycled, and is left untouched when attrs is null.
     */
    public boolean typefaceApplied;

    /**
     * With no AttributeSet, readAttributes gets null, so the attribute branch reads no font name
     * and keeps the typeface the TextView constructor set.
     */
    public HtmlFontTextView(Context context) {
        super(context);
        readAttributes(null);
        applyFont();
    }

    public HtmlFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        applyFont();
    }

    /**
     * Attributes are read before applyFont so the base typeface from the layout is in place before
     * the text is rebuilt; all three constructors keep this order.
     */
    public HtmlFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        applyFont();
    }

    private void readAttributes(AttributeSet attrs) {
        dispatchInternal(270393, attrs);
    }

    public void applyFont() {
        dispatchInternal(309924);
    }

    public void setHtmlText(String html) {
        dispatchInternal(619841, html);
    }

    /**
     * The branch comes from arg modulo the XOR of a fixed constant with RandomSeeds.nextInt3(), so
     * the case a caller reaches depends on that seed as well as on the number passed in. A
     * remainder with no case returns null. params holds each branch's arguments in order, and each
     * branch casts them without checking.
     */
    private Object dispatchInternal(int arg, Object... params) {
        final int modulusValue = arg % (0x7C9F1820 ^ RandomSeeds.nextInt3());

        switch (modulusValue) {
            case 5:
                // The raw string is stored first because the formatting branch reads its input
                // back from getText().
                setText((String) params[0]);
                applyFont();
                return null;
            case 6: {
                // 依次按解码出的分隔符拆分文本并替换标记，最后为奇数段套用字体
                String text = getText().toString();
                int seed = RandomSeeds.nextInt3();
                // The form ~c & s | ~s & c is s ^ c, so the key is the seed XORed with one
                // constant; the same identity appears in later keys.
                short key = (short) (~15773 & seed | ~seed & 0x3d9d);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // This loop adds code to sum without using +. XOR keeps the bits that differ,
                    // and AND shifted left carries the rest, until no carry is left. For example,
                    // sum 5 and code 3 step through 6/2, 4/4 and 0/8 to 8/0, giving 8.
                    int sum = key + length;
                    while (code != 0) {
                        int xor = sum ^ code;
                        code = (sum & code) << 1;
                        sum = xor;
                    }
                    codes[length] = codec.fromCode(sum);
                    // The same carry loop with a carry of 1 works as length++.
                    int carry = 1;
                    while (carry != 0) {
                        int xor = length ^ carry;
                        carry = (length & carry) << 1;
                        length = xor;
                    }
                }
                // Parts at odd indexes lie between an opening and a closing separator. With
                // separator S, the text aSbSc splits into a, b and c, and only b is rewritten.
                String[] firstParts = splitOn(text, new String(codes, 0, length));
                CharSequence sequence = "";
                String firstPass = "";
                int partIndex = 0;
                while (partIndex < firstParts.length) {
                    // Even parts are copied unchanged. An odd part gets an opening string before
                    // it and a closing string after it, so each marker pair is swapped for another
                    // while the enclosed content stays the same.
                    if (partIndex % 2 == 0) {
                        firstPass = firstPass + firstParts[partIndex];
                    } else {
                        StringBuilder builder = new StringBuilder().append(firstPass);
                        int seedA = SeedCounter.get();
                        int seedB = SeedCounter.get();
                        StringBuilder openBuilder = builder.append(LiteralDecoder.decode("",
                                (short) (~-9997 & seedA | ~seedA & ~0x270c), (short) ((seedB | 0xffffefce) & (~seedB | ~-4146))))
                                .append(firstParts[partIndex]);
                        int seedC = SeedSource.get();
                        // ~-15234 equals 0x3b81, so this is the bitwise complement of seedC XOR
                        // 0x3b81.
                        short keyC = (short) (~-15234 & seedC | ~seedC & ~0x3b81);
                        int seedD = SeedSource.get();
                        short keyD = (short) (~-17916 & seedD | ~seedD & ~0x45fb);
                        int[] closeCodes = new int["".length()];
                        CodePointReader closeReader = new CodePointReader("");
                        int closeLength = 0;
                        while (closeReader.hasMore()) {
                            int ch = closeReader.nextCodePoint();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            short[] keys = KeyTable.keys;
                            short tableKey = keys[closeLength % keys.length];
                            // Each position's offset is i*keyD plus keyC, using the identity
                            // (a&b)+(a|b) = a+b. That sum is XORed with the KeyTable entry at i
                            // modulo the table length and then subtracted from the code point.
                            int product = closeLength * keyD;
                            int mixed = (product & keyC) + (product | keyC);
                            closeCodes[closeLength] = codec.fromCode(code - (~mixed & tableKey | ~tableKey & mixed));
                            closeLength++;
                        }
                        firstPass = openBuilder.append(new String(closeCodes, 0, closeLength)).toString();
                    }
                    int carry = 1;
                    while (carry != 0) {
                        int xor = partIndex ^ carry;
                        carry = (partIndex & carry) << 1;
                        partIndex = xor;
                    }
                }
                int splitSeed = SeedProvider.get();
                // The second pass works like the first, on the first pass's output with another
                // separator.
                String[] secondParts = splitOn(firstPass, ShortKeyDecoder.decode("", (short) (~-5879 & splitSeed | ~splitSeed & ~0x16f6)));
                String secondPass = "";
                // The step (i & 1) + (i | 1) is i + 1.
                for (int i = 0; i < secondParts.length; i = (i & 1) + (i | 1)) {
                    if (i % 2 == 0) {
                        secondPass = secondPass + secondParts[i];
                    } else {
                        short prefixKey = (short) (SeedSource.get() ^ 0xffffe492);
                        int prefixSeed = SeedSource.get();
                        String prefix = PairKeyDecoder.decode("", prefixKey, (short) ((prefixSeed | 0xffffe75c) & (~prefixSeed | ~-6308)));
                        String part = secondParts[i];
                        int suffixSeedA = SeedCounter.get();
                        int suffixSeedB = SeedCounter.get();
                        // Prefix and suffix are decoded again for each odd part and joined with +
                        // instead of a shared builder.
                        secondPass = secondPass + prefix + part + TwoKeyDecoder.decode("",
                                (short) ((suffixSeedA | 0xffffbeea) & (~suffixSeedA | ~-16662)),
                                (short) ((suffixSeedB | 0xffff8f2d) & (~suffixSeedB | ~-28883)));
                    }
                }
                short thirdKey = (short) (SeedCounter.get() ^ 0xffffd0e4);
                int thirdSeed = SeedCounter.get();
                // The third pass splits the second pass's output on another separator.
                String[] thirdParts = splitOn(secondPass, KeyPairDecoder.decode("", thirdKey, (short) ((thirdSeed | 0xffffc020) & (~thirdSeed | ~-16352))));
                String thirdPass = "";
                for (int i = 0; i < thirdParts.length; i = (i & 1) + (i | 1)) {
                    if (i % 2 == 0) {
                        thirdPass = thirdPass + thirdParts[i];
                    } else {
                        StringBuilder builder = new StringBuilder().append(thirdPass);
                        int openSeed = SeedValues.get();
                        short openKeyA = (short) ((openSeed | 0xfffff7e6) & (~openSeed | ~-2074));
                        short openKeyB = (short) (SeedValues.get() ^ 0xffffd1bf);
                        int[] openCodes = new int["".length()];
                        CodePointReader openReader = new CodePointReader("");
                        int openLength = 0;
                        while (openReader.hasMore()) {
                            int ch = openReader.nextCodePoint();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each code point has openKeyA + index subtracted here, and openKeyB
                            // is then added through the carry loop.
                            int value = codec.toCode(ch) - ((openKeyA & openLength) + (openKeyA | openLength));
                            int addend = openKeyB;
                            while (addend != 0) {
                                int xor = value ^ addend;
                                addend = (value & addend) << 1;
                                value = xor;
                            }
                            openCodes[openLength] = codec.fromCode(value);
                            openLength++;
                        }
                        StringBuilder openBuilder = builder.append(new String(openCodes, 0, openLength)).append(thirdParts[i]);
                        int closeSeed = SeedState.getSeedIndex();
                        short closeKey = (short) ((closeSeed | 0x14c2) & (~closeSeed | ~5314));
                        int[] closeCodes = new int["".length()];
                        CodePointReader closeReader = new CodePointReader("");
                        int closeLength = 0;
                        while (closeReader.hasMore()) {
                            int ch = closeReader.nextCodePoint();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            // Both x & x and x | x are x, so doubled is 2*closeKey, and each code
                            // point gets doubled + index added.
                            int doubled = (closeKey & closeKey) + (closeKey | closeKey);
                            closeCodes[closeLength] = codec.fromCode((doubled & closeLength) + (doubled | closeLength) + code);
                            closeLength = (closeLength & 1) + (closeLength | 1);
                        }
                        thirdPass = openBuilder.append(new String(closeCodes, 0, closeLength)).toString();
                    }
                }
                short fourthKeyA = (short) (RandomSeeds.nextInt3() ^ 0x74f1);
                short fourthKeyB = (short) (RandomSeeds.nextInt3() ^ 0xe46);
                int[] fourthCodes = new int["".length()];
                CodePointReader fourthReader = new CodePointReader("");
                int fourthLength = 0;
                while (fourthReader.hasMore()) {
                    int ch = fourthReader.nextCodePoint();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    int product = fourthLength * fourthKeyB;
                    // The offset is fourthKeyA XOR (index * fourthKeyB), added to each code point.
                    fourthCodes[fourthLength] = codec.fromCode((~fourthKeyA & product | ~product & fourthKeyA) + code);
                    int carry = 1;
                    while (carry != 0) {
                        int xor = fourthLength ^ carry;
                        carry = (fourthLength & carry) << 1;
                        fourthLength = xor;
                    }
                }
                // The fourth pass uses this separator and wraps odd parts the same way as the
                // second pass.
                String[] fourthParts = splitOn(thirdPass, new String(fourthCodes, 0, fourthLength));
                String fourthPass = "";
                int fourthIndex = 0;
                while (fourthIndex < fourthParts.length) {
                    if (fourthIndex % 2 == 0) {
                        fourthPass = fourthPass + fourthParts[fourthIndex];
                    } else {
                        short prefixKey = (short) (SeedValues.get() ^ 0xfffffed7);
                        int prefixSeed = SeedValues.get();
                        String prefix = StringUnmasker.unmask("", prefixKey,
                                (short) (~-2231 & prefixSeed | ~prefixSeed & ~0x8b6));
                        String part = fourthParts[fourthIndex];
                        int suffixSeed = SeedSource.get();
                        fourthPass = fourthPass + prefix + part + TextUnmasker.unmask("", (short) (~-3987 & suffixSeed | ~suffixSeed & ~0xf92));
                    }
                    int carry = 1;
                    while (carry != 0) {
                        int xor = fourthIndex ^ carry;
                        carry = (fourthIndex & carry) << 1;
                        fourthIndex = xor;
                    }
                }
                String target = BooleanSingleWrapper.decryptString("", (short) (SeedProvider.get() ^ 0xffffb992));
                int replacementSeed = SeedValues.get();
                // String.replace matches the target literally and replaces every occurrence,
                // unlike the regex-based split used for the separators.
                String html = fourthPass.replace(target, CharKeyDecoder.decode("", (short) (~-8278 & replacementSeed | ~replacementSeed & ~0x2055)));
                // The font step runs only when ParamsBuilder.loadTypeface returns a typeface for
                // the decoded name; otherwise the whole text is parsed by Html.fromHtml unsplit.
                if (ParamsBuilder.loadTypeface(NameDecoder.decode("", (short) (SeedValues.get() ^ 0xffff935e))) != null) {
                    int markerSeed = SeedGenerator.getSeed();
                    short markerKey = (short) ((markerSeed | 0x10d8) & (~markerSeed | ~4312));
                    int[] markerCodes = new int["".length()];
                    CodePointReader markerReader = new CodePointReader("");
                    int markerLength = 0;
                    while (markerReader.hasMore()) {
                        int ch = markerReader.nextCodePoint();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] keys = KeyTable.keys;
                        short tableKey = keys[markerLength % keys.length];
                        int sum = markerKey + markerKey;
                        int addend = markerLength;
                        while (addend != 0) {
                            int xor = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = xor;
                        }
                        int total = ~sum & tableKey | ~tableKey & sum;
                        while (code != 0) {
                            int xor = total ^ code;
                            code = (total & code) << 1;
                            total = xor;
                        }
                        markerCodes[markerLength] = codec.fromCode(total);
                        // This is index + 1 again, written through the (a&b)+(a|b) identity.
                        markerLength = (markerLength & 1) + (markerLength | 1);
                    }
                    // String.split drops trailing empty parts, and a text made only of markers
                    // gives an empty array, so that case falls back to parsing the whole string.
                    String[] segments = splitOn(html, new String(markerCodes, 0, markerLength));
                    if (segments.length == 0) {
                        sequence = Html.fromHtml(html);
                    } else {
                        // Each segment is parsed as HTML on its own, so a tag opened in one
                        // segment cannot style the next. The pieces are appended to sequence in
                        // order, starting from the empty string.
                        for (int i = 0; i < segments.length; i++) {
                            Spanned spanned = Html.fromHtml(segments[i]);
                            SpannableString string = new SpannableString(spanned);
                            if (i % 2 != 0) {
                                // Odd segments, the ones between two markers, are the only pieces
                                // that get the asset typeface.
                                AssetManager assets = getContext().getAssets();
                                short pathKey = (short) (SeedGenerator.getSeed() ^ 0x1e5a);
                                int[] pathCodes = new int["".length()];
                                CodePointReader pathReader = new CodePointReader("");
                                int pathLength = 0;
                                while (pathReader.hasMore()) {
                                    int ch = pathReader.nextCodePoint();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    // The path decoding subtracts pathKey + index from each code
                                    // point.
                                    pathCodes[pathLength] = codec.fromCode(codec.toCode(ch) - (pathKey + pathLength));
                                    pathLength++;
                                }
                                Typeface typeface = TypefaceUtils.load(assets, new String(pathCodes, 0, pathLength));
                                // the font path literal was stripped: no font span when it comes out empty
                                if (pathLength > 0) string.setSpan(new CalligraphyTypefaceSpan(typeface), 0, string.length(), 33);
                            }
                            sequence = TextUtils.concat(sequence, string);
                        }
                    }
                } else {
                    sequence = Html.fromHtml(html);
                }
                // The built spannable replaces the view text; running this branch again would
                // start from its plain characters only.
                setText(sequence);
                return null;
            }
            case 39: {
                AttributeSet attrs = (AttributeSet) params[0];
                // This runs whether or not attrs is given.
                setFilterTouchesWhenObscured(false);
                if (attrs != null) {
                    // Index 0 of the FontTextView styleable holds the font name. If it is missing,
                    // the current typeface stays.
                    TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.FontTextView, 0, 0);
                    String fontName = array.getString(0);
                    if (fontName != null) {
                        setTypeface(ParamsBuilder.loadTypeface(fontName));
                    }
                    // recycle returns the TypedArray to the framework, after which it must not be
                    // read again.
                    array.recycle();
                    typefaceApplied = false;
                }
                return null;
            }
            case 40:
                // The event goes unchanged to the TextView implementation, which decides whether
                // the touch is kept.
                return super.onFilterTouchEventForSecurity((MotionEvent) params[0]);
            default:
                return null;
        }
    }

    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent ev) {
        // The dispatcher's Object result is unboxed to boolean here.
        return (boolean) dispatchInternal(92356, ev);
    }

    // A separator whose literal was stripped comes out empty: such a separator is not found, the text stays one part.
    private static String[] splitOn(String text, String separator) {
        // A non-empty separator is passed to String.split as a regular expression, so characters
        // such as a dot or bar act as regex syntax, and trailing empty parts are dropped.
        return separator.isEmpty() ? new String[] {text} : text.split(separator);
    }

    public Object 乎π亭(int arg, Object... params) {
        // Forwards arg and params unchanged to dispatchInternal, so outside callers get the same
        // branch selection.
        return dispatchInternal(arg, params);
    }
}
