/*
 * Defines dozens of public string constants, each built while the class initializes: a literal and
 * one or two 16-bit keys go either to a helper's decode method or to an inline loop that reads
 * values from StringCharReader and passes each through a CodecBase chosen per character. The keys
 * come from seed sources such as MersenneTwisterRandom, SeedStore, SeedState, SeedGenerator,
 * RandomSeeds, RandomSource, IntSource and Sequence. The last static block loads the shared
 * resourceBundle, and getString and getFormattedString read it through dispatch. Field
 * initializers and static blocks run in textual order, so the seed sources are queried in
 * declaration order and the bundle is loaded after every constant is set.
 */
package app.core;

import java.io.PrintStream;
import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Holds only static state: the string constants, the shared resourceBundle and the lookup methods
 * that read it.
 */
public class LocalizedStrings {

    // Every constant below is decoded from its encoded form when the class is loaded.
    public static final String encodedText01 = BooleanSingleWrapper.decryptString("", (short) (MersenneTwisterRandom
            .randomInt() ^ 0xffff81f9));

    /**
     * Blank static final, so Java requires the static block below to assign it exactly once on
     * every path, or the class does not compile.
     */
    public static final String encodedText02;

    static {
        // A separate call to the seed source, so the keys of different constants need not match.
        final int seed = MersenneTwisterRandom.randomInt();
        // -13467 is ~13466, so (~seed & -13467 | seed & 13466) equals ~(seed ^ 13466): a key bit
        // is set where seed and mask agree. For seed 0 the key is -13467, which fits in a short.
        final short key = (short) (~seed & -13467 | seed & 13466);
        // The buffer length is the literal's char count, and the loop writes one slot per value
        // the reader yields, so it relies on the reader yielding no more values than there are
        // chars.
        final int[] chars = new int[("").length()];
        // The reader walks the same literal; each pass pairs one hasNext check with one nextChar
        // call, so each character is consumed exactly once.
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            // The codec is chosen from the character value itself, and the same codec instance
            // performs both the encode step and the matching decode step for that character.
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            // The shift is three times the key plus the position, summed in int arithmetic after
            // short promotion, so it never wraps at 16 bits. With key -2 at i = 1, the value -5 is
            // added, and the shift differs for every character even though the key is fixed.
            chars[i] = c.decodeStep(key + key + key + i + encoded);
            i++;
        }
        // new String(int[], int, int) treats each entry as a Unicode code point and throws
        // IllegalArgumentException for a value outside that range. That exception would abort
        // class initialization. Only the first i slots are used.
        encodedText02 = new String(chars, 0, i);
    }

    /**
     * The key comes from SeedGenerator rather than the random source used for the previous
     * constant.
     */
    public static final String encodedText03 = ToggleState.decodeString("", (short) (SeedGenerator.getSeed() ^ 14860));

    public static final String encodedText04;

    static {
        final int seed = SeedStore.classSeed();
        // XORing with a negative int sets the upper bits, but the short cast drops them, so only
        // the mask's low 16 bits affect the key.
        final short key = (short) (seed ^ -29303);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            // Here key + i is subtracted from the encoded value before decoding instead of being
            // added.
            int encoded = c.encodeStep(ch) - (key + i);
            chars[i] = c.decodeStep(encoded);
            i++;
        }
        encodedText04 = new String(chars, 0, i);
    }

    public static final String encodedText05;

    static {
        final short key = (short) (SeedStore.classSeed() ^ 0xffff8ba7);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            // Same scheme as the previous loop, but with the key counted twice. For key 100 at i =
            // 3, the value 203 is removed.
            int encoded = c.encodeStep(ch) - (key + key + i);
            chars[i] = c.decodeStep(encoded);
            i++;
        }
        encodedText05 = new String(chars, 0, i);
    }

    public static final String encodedText06;

    static {
        final int seed = MersenneTwisterRandom.randomInt();
        final short key = (short) (~seed & -12210 | seed & 12209);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            // The shift key + i is added. Position 0 gets just the key, and each later character
            // gets one more.
            int encoded = key + i + c.encodeStep(ch);
            chars[i] = c.decodeStep(encoded);
            i++;
        }
        encodedText06 = new String(chars, 0, i);
    }

    public static final String encodedText07;

    static {
        final int seed = SeedState.getSeedIndex();
        final short key = (short) (seed ^ 15500);
        // key and offset come from two separate getSeedIndex calls, so they can differ if that
        // method returns different values.
        final short offset = (short) (SeedState.getSeedIndex() ^ 0x6f86);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            // The net shift is key + i - offset. With key 10, offset 4 and i = 2, decodeStep
            // receives encoded + 8.
            chars[i] = c.decodeStep(key + i + encoded - offset);
            i++;
        }
        encodedText07 = new String(chars, 0, i);
    }

    public static final String encodedText08;

    static {
        final short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff739);
        // A second call supplies a per-position factor in addition to the additive key.
        final short factor = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff8434);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            // The table belongs to JsonMapAccessor and is read on every pass, so its contents when
            // this class initializes decide the result.
            final short[] table = JsonMapAccessor.decodeTable;
            // i % table.length cycles through the table: with a length of 5, i = 7 reads entry 2.
            // An empty table would make the remainder throw ArithmeticException.
            short tableValue = table[i % table.length];
            int product = i * factor;
            // The table entry is XORed with i * factor + key, and the result is subtracted. The
            // product is int arithmetic and wraps in two's complement if it grows past the int
            // range.
            int decoded = c.decodeStep(encoded - (tableValue ^ (product + key)));
            chars[i] = decoded;
            i++;
        }
        encodedText08 = new String(chars, 0, i);
    }

    public static final String encodedText09;

    static {
        final int seed = IntSource.nextInt();
        final short key = (short) (~seed & -21527 | seed & 21526);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            // (key & ~i | ~key & i) is key ^ i. For key 6 and i = 3, the value 5 is subtracted.
            int decoded = c.decodeStep(encoded - (key & ~i | ~key & i));
            chars[i] = decoded;
            i++;
        }
        encodedText09 = new String(chars, 0, i);
    }

    public static final String encodedText10;

    static {
        final int seed = RandomSource.nextInt();
        final short key = (short) (seed ^ -26890);
        // The factor uses a second RandomSource call, made after the one that produced key.
        final short factor = (short) (RandomSource.nextInt() ^ 0xffffbaae);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            final short[] table = JsonMapAccessor.decodeTable;
            short tableValue = table[i % table.length];
            // Inside the parentheses, 2 * key + i * factor is formed first, XORed with the table
            // entry, and then added to encoded.
            int decoded = c.decodeStep((tableValue ^ (key + key + i * factor)) + encoded);
            chars[i] = decoded;
            i++;
        }
        encodedText10 = new String(chars, 0, i);
    }

    public static final String encodedText11;

    static {
        final int seed = RandomSeeds.nextInt3();
        final short key = (short) (seed ^ 21228);
        final int seed2 = RandomSeeds.nextInt3();
        final short key2 = (short) (seed2 ^ 10148);
        // key comes from the first nextInt3 call and key2 from the second, so swapping the two
        // lines would swap the keys.
        encodedText11 = StringComparator.decodeString("", key, key2);
    }

    public static final String encodedText12;

    static {
        final int seed = IntSource.nextInt();
        final short key = (short) (seed ^ -18551);
        final int seed2 = IntSource.nextInt();
        final short factor = (short) (seed2 ^ -16720);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            // Because * binds tighter than ^, the term is (i * factor) ^ key. For factor 3, key 5
            // and i = 2, 6 ^ 5 = 3 is subtracted.
            int decoded = c.decodeStep(encoded - (i * factor ^ key));
            chars[i] = decoded;
            i++;
        }
        encodedText12 = new String(chars, 0, i);
    }

    public static final String encodedText13;

    static {
        final int seed = RandomSeeds.nextInt3();
        final short key = (short) (seed ^ 12303);
        final short key2 = (short) (RandomSeeds.nextInt3() ^ 12586);
        // Two successive nextInt3 calls supply the pair of keys in argument order.
        encodedText13 = ObservableWrapper6.decodeString("", key, key2);
    }

    public static final String encodedText14 = StringDecoderB.decodeString("", (short) (MersenneTwisterRandom
            .randomInt() ^ 46241));

    public static final String encodedText15;

    static {
        final int seed = MersenneTwisterRandom.randomInt();
        final int seed2 = MersenneTwisterRandom.randomInt();
        final short key = (short) (seed ^ -13958);
        final short key2 = (short) (seed2 ^ -20090);
        // Two seeds are read before either key is derived; the value schedule returns is what gets
        // stored.
        encodedText15 = ScheduledTaskPool.schedule("", key, key2);
    }

    public static final String encodedText16;

    static {
        final short key = (short) (SeedStore.classSeed() ^ 0xffffc1a9);
        final int seed = SeedStore.classSeed();
        // The first classSeed call feeds key; the second feeds key2 in the form ~(seed ^ 25772).
        final short key2 = (short) (~seed & -25773 | seed & 25772);
        encodedText16 = LookupHelper.convertChars("", key, key2);
    }

    public static final String encodedText17;

    static {
        final int seed = SeedState.getSeedIndex();
        final short key = (short) (seed ^ 16063);
        encodedText17 = StringDecoder3.decodeText("", key);
    }

    public static final String encodedText18;

    static {
        final int seed = RandomSource.nextInt();
        final short key = (short) (~seed & -23693 | seed & 23692);
        encodedText18 = CipherUtils.decryptString("", key);
    }

    public static final String encodedText19 = BooleanSingleWrapper.decryptString("", (short) (Sequence.nextInt() ^ -9492));

    public static final String encodedText20 = Pair4.decodeString("", (short) (Sequence.nextInt() ^ 53631));

    public static final String encodedText21 = ToggleState.decodeString("", (short) (RandomSource.nextInt() ^ -31304));

    public static final String encodedText22 = BlockingFuture.decodeString("", (short) (SeedStore.classSeed() ^ -28018));

    public static final String encodedText23;

    static {
        final int seed = RandomSource.nextInt();
        final short key = (short) (~seed & -28188 | seed & 28187);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            // Subtracts twice the key plus the position. With key 4 at i = 1, the value 9 is
            // removed.
            int decoded = c.decodeStep(encoded - (key + key + i));
            chars[i] = decoded;
            i++;
        }
        encodedText23 = new String(chars, 0, i);
    }

    public static final String encodedText24;

    static {
        final int seed = SeedGenerator.getSeed();
        final short key = (short) (seed ^ 29515);
        encodedText24 = ResourceStrings.decodeText("", key);
    }

    public static final String encodedText25;

    static {
        final int seed = RandomSeeds.nextInt3();
        final short key = (short) (seed ^ 25281);
        final short key2 = (short) (RandomSeeds.nextInt3() ^ 23284);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            // The net shift is key + i - key2. With key 9, key2 9 and i = 0, the value passes
            // through unshifted.
            int decoded = c.decodeStep(key + i + encoded - key2);
            chars[i] = decoded;
            i++;
        }
        encodedText25 = new String(chars, 0, i);
    }

    public static final String encodedText26;

    static {
        final short key = (short) (SeedState.getSeedIndex() ^ 0xe1e);
        final int seed = SeedState.getSeedIndex();
        final short key2 = (short) (seed ^ 30123);
        // Both keys come from getSeedIndex, key from the first call and key2 from the second.
        encodedText26 = StringDecoderA.decryptString("", key, key2);
    }

    public static final String encodedText27 = ReduceSingleObserver.decodeText("", (short) (SeedStore.classSeed() ^ 48326));

    public static final String encodedText28;

    static {
        final int seed = Sequence.nextInt();
        final short key = (short) (~seed & -25392 | seed & 25391);
        // key uses the XNOR form ~(seed ^ 25391), while key2 is a plain XOR of a second Sequence
        // value.
        final short key2 = (short) (Sequence.nextInt() ^ 0xffffa665);
        encodedText28 = LongArrayFiller.decryptString("", key, key2);
    }

    public static final String encodedText29;

    static {
        final int seed = Sequence.nextInt();
        final int seed2 = Sequence.nextInt();
        final short key = (short) (seed ^ -29576);
        // Both seeds are read before the keys are derived; only key2 uses the XNOR form.
        final short key2 = (short) (~seed2 & -27213 | seed2 & 27212);
        encodedText29 = StringComparator.decodeString("", key, key2);
    }

    public static final String encodedText30;

    static {
        final int seed = SeedStore.classSeed();
        final int seed2 = SeedStore.classSeed();
        final short key = (short) (seed ^ -30667);
        final short key2 = (short) (seed2 ^ -15266);
        encodedText30 = UuidTypeHandler.decodeString("", key, key2);
    }

    public static final String encodedText31;

    static {
        final short key = (short) (RandomSource.nextInt() ^ 0xffff8d21);
        final int seed = RandomSource.nextInt();
        final short key2 = (short) (seed ^ -28500);
        encodedText31 = ObservableWrapper6.decodeString("", key, key2);
    }

    public static final String encodedText32;

    static {
        final int seed = RandomSource.nextInt();
        final short key = (short) (seed ^ -3674);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            // Adds twice the key plus the position, the additive counterpart of the subtraction
            // used for encodedText23.
            int decoded = c.decodeStep(key + key + i + encoded);
            chars[i] = decoded;
            i++;
        }
        encodedText32 = new String(chars, 0, i);
    }

    public static final String encodedText33;

    static {
        final int seed = SeedGenerator.getSeed();
        final short key = (short) (seed ^ 26877);
        final int seed2 = SeedGenerator.getSeed();
        final short factor = (short) (seed2 ^ 32751);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            // Groups as key ^ (i * factor). At i = 0 this is just key, so the first character's
            // shift does not depend on the factor.
            int decoded = c.decodeStep((key ^ i * factor) + encoded);
            chars[i] = decoded;
            i++;
        }
        encodedText33 = new String(chars, 0, i);
    }

    public static final String encodedText34;

    static {
        final short key = (short) (SeedState.getSeedIndex() ^ 0x7582);
        final int seed = SeedState.getSeedIndex();
        final short key2 = (short) (seed ^ 16610);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            // Subtracts key + i and then key2. For key 7, key2 2 and i = 1, decodeStep receives
            // encoded - 10.
            int decoded = c.decodeStep(encoded - (key + i) - key2);
            chars[i] = decoded;
            i++;
        }
        encodedText34 = new String(chars, 0, i);
    }

    public static final String encodedText35;

    static {
        final int seed = RandomSeeds.nextInt3();
        final short key = (short) (seed ^ 21166);
        encodedText35 = StringDecoder3.decodeText("", key);
    }

    public static final String encodedText36;

    static {
        final short key = (short) (SeedGenerator.getSeed() ^ 5361);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            // Encode and decode are nested in one expression but run in the usual order:
            // encodeStep first, then removal of 3 * key + i, then decodeStep.
            int decoded = c.decodeStep(c.encodeStep(ch) - (key + key + key + i));
            chars[i] = decoded;
            i++;
        }
        encodedText36 = new String(chars, 0, i);
    }

    public static final String encodedText37;

    static {
        final int seed = RandomSeeds.nextInt3();
        final short key = (short) (seed ^ 17488);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            final short[] table = JsonMapAccessor.decodeTable;
            // The table entry is XORed with key + i and no factor, so the table index and the
            // shift both follow the position i.
            int decoded = c.decodeStep(encoded - (table[i % table.length] ^ (key + i)));
            chars[i] = decoded;
            i++;
        }
        encodedText37 = new String(chars, 0, i);
    }

    public static final String encodedText38;

    static {
        final int seed = MersenneTwisterRandom.randomInt();
        final short key = (short) (~seed & -2914 | seed & 2913);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            // Adds three times the key plus the position, mirroring the subtraction used for
            // encodedText54.
            int decoded = c.decodeStep(key + key + key + i + encoded);
            chars[i] = decoded;
            i++;
        }
        encodedText38 = new String(chars, 0, i);
    }

    public static final String encodedText39;

    static {
        final int seed = SeedGenerator.getSeed();
        final short key = (short) (seed ^ 1997);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            final short[] table = JsonMapAccessor.decodeTable;
            short tableValue = table[i % table.length];
            // Same form as encodedText57: the table entry XORed with 2 * key + i, then added.
            int decoded = c.decodeStep((tableValue ^ (key + key + i)) + encoded);
            chars[i] = decoded;
            i++;
        }
        encodedText39 = new String(chars, 0, i);
    }

    public static final String encodedText40;

    static {
        final short key = (short) (RandomSeeds.nextInt3() ^ 0x5c46);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            // A plain shift by key + i. With key 0, only the position is removed.
            int decoded = c.decodeStep(encoded - (key + i));
            chars[i] = decoded;
            i++;
        }
        encodedText40 = new String(chars, 0, i);
    }

    public static final String encodedText41;

    static {
        final int seed = RandomSeeds.nextInt3();
        final short key = (short) (seed ^ 19403);
        encodedText41 = KeyedStringDecoder.decode("", key);
    }

    public static final String encodedText42;

    static {
        final int seed = Sequence.nextInt();
        final short key = (short) (~seed & -15950 | seed & 15949);
        encodedText42 = ResourceStrings.decodeText("", key);
    }

    public static final String encodedText43;

    static {
        final int seed = SeedStore.classSeed();
        final short key = (short) (seed ^ -25069);
        final short key2 = (short) (SeedStore.classSeed() ^ 0xffffde8b);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            int decoded = c.decodeStep(key + i + encoded - key2);
            chars[i] = decoded;
            i++;
        }
        encodedText43 = new String(chars, 0, i);
    }

    /**
     * Java evaluates method arguments left to right, so the first Sequence.nextInt call feeds the
     * first key.
     */
    public static final String encodedText44 = StringDecoderA.decryptString("", (short) (Sequence.nextInt() ^ 0xffff85d2), (short) (Sequence
            .nextInt() ^ 0xffffb77e));

    public static final String encodedText45;

    static {
        // 34789 is above the short range, but the XOR happens in int and the cast keeps the low 16
        // bits, so the key still fits.
        final short key = (short) (SeedStore.classSeed() ^ 34789);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            // key ^ i changes the key's low bits by position. For key 8 and i = 3, the value 11 is
            // subtracted.
            int decoded = c.decodeStep(encoded - (key ^ i));
            chars[i] = decoded;
            i++;
        }
        encodedText45 = new String(chars, 0, i);
    }

    public static final String encodedText46;

    static {
        final int seed = RandomSeeds.nextInt3();
        final int seed2 = RandomSeeds.nextInt3();
        final short key = (short) (seed ^ 27938);
        final short key2 = (short) (seed2 ^ 4352);
        encodedText46 = LongArrayFiller.decryptString("", key, key2);
    }

    public static final String encodedText47;

    static {
        final int seed = IntSource.nextInt();
        final int seed2 = IntSource.nextInt();
        final short key = (short) (~seed & -8171 | seed & 8170);
        final short key2 = (short) (seed2 ^ -28954);
        encodedText47 = StringComparator.decodeString("", key, key2);
    }

    public static final String encodedText48;

    static {
        final int seed = MersenneTwisterRandom.randomInt();
        final short key = (short) (~seed & -31065 | seed & 31064);
        final int seed2 = MersenneTwisterRandom.randomInt();
        final short factor = (short) (seed2 ^ -29743);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            // (a | key) & (~a | ~key), with a = i * factor, equals a ^ key. For a = 6 and key 3,
            // the value 5 is subtracted.
            int decoded = c.decodeStep(encoded - ((i * factor | key) & (~(i * factor) | ~key)));
            chars[i] = decoded;
            i++;
        }
        encodedText48 = new String(chars, 0, i);
    }

    public static final String encodedText49;

    static {
        final short key = (short) (SeedStore.classSeed() ^ 0xffffdbab);
        final short key2 = (short) (SeedStore.classSeed() ^ 0xffffc7b4);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            // The position shift is removed but key2 is added back. With key 5, key2 2 and i = 0,
            // the net change is -3.
            int decoded = c.decodeStep(encoded - (key + i) + key2);
            chars[i] = decoded;
            i++;
        }
        encodedText49 = new String(chars, 0, i);
    }

    public static final String encodedText50;

    static {
        final int seed = SeedState.getSeedIndex();
        final short key = (short) (seed ^ 10530);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            int decoded = c.decodeStep(key + key + i + encoded);
            chars[i] = decoded;
            i++;
        }
        encodedText50 = new String(chars, 0, i);
    }

    public static final String encodedText51;

    static {
        final int seed = RandomSeeds.nextInt3();
        final short key = (short) (seed ^ 9624);
        final int seed2 = RandomSeeds.nextInt3();
        final short factor = (short) (seed2 ^ 5981);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            int decoded = c.decodeStep((i * factor ^ key) + encoded);
            chars[i] = decoded;
            i++;
        }
        encodedText51 = new String(chars, 0, i);
    }

    public static final String encodedText52;

    static {
        final int seed = SeedGenerator.getSeed();
        final short key = (short) (seed ^ 31976);
        final short key2 = (short) (SeedGenerator.getSeed() ^ 0x4a0d);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch) - (key + i);
            // The shift is applied in two steps, key + i and then key2, for a total of encoded -
            // key - i - key2.
            int decoded = c.decodeStep(encoded - key2);
            chars[i] = decoded;
            i++;
        }
        encodedText52 = new String(chars, 0, i);
    }

    public static final String encodedText53;

    static {
        final short key = (short) (RandomSeeds.nextInt3() ^ 0x3987);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            // (key | i) & (~key | ~i) is key ^ i, added here rather than subtracted as for
            // encodedText45.
            int decoded = c.decodeStep(encoded + ((key | i) & (~key | ~i)));
            chars[i] = decoded;
            i++;
        }
        encodedText53 = new String(chars, 0, i);
    }

    public static final String encodedText54;

    static {
        final int seed = SeedGenerator.getSeed();
        final short key = (short) (seed ^ 19034);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            // Removes three times the key plus the position. With key 1 at i = 2, the value 5 is
            // subtracted.
            int decoded = c.decodeStep(encoded - (key + key + key + i));
            chars[i] = decoded;
            i++;
        }
        encodedText54 = new String(chars, 0, i);
    }

    public static final String encodedText55;

    static {
        final int seed = RandomSource.nextInt();
        final short key = (short) (~seed & -31502 | seed & 31501);
        encodedText55 = BooleanSingleWrapper.decryptString("", key);
    }

    public static final String encodedText56 = Pair4.decodeString("", (short) (SeedState.getSeedIndex() ^ 18492));

    public static final String encodedText57;

    static {
        final int seed = RandomSeeds.nextInt3();
        final short key = (short) (seed ^ 13504);
        final int[] chars = new int[("").length()];
        StringCharReader sr = new StringCharReader("");
        int i = 0;
        while (sr.hasNext()) {
            int ch = sr.nextChar();
            CodecBase c = CodecBase.forCode(ch);
            int encoded = c.encodeStep(ch);
            final short[] table = JsonMapAccessor.decodeTable;
            short tableValue = table[i % table.length];
            int decoded = c.decodeStep((tableValue ^ (key + key + i)) + encoded);
            chars[i] = decoded;
            i++;
        }
        encodedText57 = new String(chars, 0, i);
    }

    public static final String encodedText58 = BlockingFuture.decodeString("", (short) (RandomSeeds.nextInt3() ^ 11464));

    public static final String encodedText59 = KeyedStringDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 21272));

    /**
     * Shared by both lookup paths and assigned in this file only by the final static block. It is
     * public and not final, so other code can replace it, and dispatch reads the current value on
     * each call. It stays null if loading fails.
     */
    public static ResourceBundle resourceBundle;

    /**
     * Passes a fixed id to dispatch and casts the result. It gets the bundle value, the key itself
     * when lookup throws, or null when the id's remainder selects no case.
     */
    public static String getString(final String key) {
        return (String) dispatch(567087, key);
    }

    /**
     * The varargs arrive as one Object[] that dispatch unpacks from its second slot. A call with
     * no params passes an empty array, so the pattern is formatted with no arguments.
     */
    public static String getFormattedString(final String key, final Object... params) {
        return (String) dispatch(85726, key, params);
    }

    // Selects the lookup by the remainder of the method id; a missing key or bad format leaves the key itself.
    public static Object dispatch(int _methodID, final Object... _params) {
        // Stays null only on the default path; both cases overwrite it with the key before any
        // lookup.
        Object result = null;
        // The divisor is computed from RandomSeeds.nextInt3 on every call, so the case an id
        // reaches depends on that value. Java's % takes the sign of the dividend, so a positive id
        // gives a remainder from 0 to one less than the divisor's magnitude. A zero divisor would
        // throw ArithmeticException.
        switch (_methodID % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // The String cast of _params[0] sits outside the try, so a non-String key throws
            // ClassCastException straight to the caller.
            case 3:
                //getString(String key) : String
                result = (String) _params[0];
                // The catch takes every Exception and keeps the key as the result. That includes
                // MissingResourceException for an absent key, ClassCastException for a non-String
                // bundle value, and NullPointerException when resourceBundle is null.
                try {
                    result = resourceBundle.getString((String) result);
                } catch (Exception e) {
                }
                break;
            case 4:
                //getFormattedString(String key, Object... params) : String
                result = (String) _params[0];
                // The second slot must hold an Object[]; this cast, like the key cast, is outside
                // the try.
                Object[] params = (Object[]) _params[1];
                try {
                    // MessageFormat.format fills the bundle pattern with params: pattern "{0} of
                    // {1}" with params 3 and 5 yields "3 of 5". An IllegalArgumentException from a
                    // malformed pattern is caught, and the key is kept.
                    result = MessageFormat.format(resourceBundle.getString((String) result), params);
                } catch (Exception e) {
                }
                break;
            default:
                // Any other remainder, including a negative one, returns null without reading
                // _params.
                return null;
        }
        return result;
    }

    static {
        // The bundle base name is decoded with the same kind of helper as the constants. This
        // block is last in the class, so it runs after every constant above is set.
        final String bundleName = ResourceStrings.decodeText("", (short) (SeedState.getSeedIndex() ^ 0x7e86));
        try {
            // ResourceBundle.getBundle(String) resolves the name for the default locale using the
            // caller's class loader. It throws MissingResourceException when nothing matches,
            // which the catch below handles.
            resourceBundle = ResourceBundle.getBundle(bundleName);
        } catch (Exception e) {
            // The failure is reported but not rethrown. Class initialization completes with
            // resourceBundle null, and every later lookup falls back to its key.
            PrintStream err = System.err;
            StringBuilder builder = new StringBuilder();
            final int seed = SeedState.getSeedIndex();
            final short key = (short) (seed ^ 7615);
            final short key2 = (short) (SeedState.getSeedIndex() ^ 0x1d01);
            final int[] chars = new int[("").length()];
            StringCharReader sr = new StringCharReader("");
            int i = 0;
            while (sr.hasNext()) {
                int ch = sr.nextChar();
                CodecBase c = CodecBase.forCode(ch);
                int encoded = c.encodeStep(ch);
                // The message prefix is decoded with key + i - key2, the same form used for
                // encodedText07 and encodedText25.
                chars[i] = c.decodeStep(key + i + encoded - key2);
                i++;
            }
            // StringBuilder.append(String) writes "null" when getMessage returns null, so the line
            // still prints.
            err.println(builder.append(new String(chars, 0, i)).append(e.getMessage()).toString());
            // The stack trace goes to System.err after the message line.
            e.printStackTrace();
        }
    }
}
