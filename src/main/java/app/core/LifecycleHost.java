/*
 * Declares an abstract base type whose subclasses handle activity lifecycle callbacks, apply and
 * format locales, take certificate maps, record events and toggle debugging. All behaviour apart
 * from the shared constants and the instance lookup is left to subclasses. When the class loads,
 * its static block assigns every textKey constant exactly once. Some values come from helper
 * decoders called with short keys; the rest come from inline loops that run a per-character codec
 * over a reader and build the string from the collected code points. The static instance is
 * reached only through dispatch, which throws while it is still null.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class LifecycleHost implements LifecycleListener2 {
    /**
     * Assigned exactly once in the static initializer below, so these values exist before any
     * static method or subclass code can read them.
     */
    public static final String textKeyA;
    public static final String textKeyB;
    public static final String textKeyC;
    public static final String textKeyD;
    /**
     * Not assigned anywhere in this class; dispatch throws IllegalStateException rather than
     * return it while it is null.
     */
    public static LifecycleHost instance;
    public static final String textKeyE;
    public static final String textKeyF;
    public static final String textKeyG;
    public static final String textKeyH;
    public static final String textKeyI;
    public static final String textKeyJ;
    public static final String textKeyK;
    public static final String textKeyL;
    public static final String textKeyM;
    public static final String textKeyN;
    public static final String textKeyO;
    public static final String textKeyP;
    public static final String textKeyQ;
    public static final String textKeyR;
    public static final String textKeyS;
    public static final String textKeyT;
    public static final String textKeyU;
    public static final String textKeyV;
    public static final String textKeyW;
    public static final String textKeyX;
    public static final String textKeyY;
    public static final String textKeyZ;
    public static final String textKeyAa;

    // Decodes the obfuscated text constants; the carry loops perform bitwise addition.
    static {
        // The short cast keeps only the low 16 bits of the XOR of the RandomSource value and the
        // constant expression, so the key passed to the decoder always fits in a short.
        textKeyA = UserCheckboxListener.decryptText("",
                (short) (RandomSource.nextInt2() ^ (~-2119785359 & 0x7e594bb9 | ~2119781305 & 0x81a6a471)));
        {
            int mask = ~-1177810092 & 0x4633b0f4 | ~1177792756 & 0xb9cc0b54;
            int seed = MersenneTwisterRandom.randomInt();
            // The expression ~mask & seed | ~seed & mask is a bitwise XOR of seed and mask; the
            // short cast then drops the upper 16 bits.
            short key = (short) (~mask & seed | ~seed & mask);
            // The array is sized to the input length. Index counts only the entries actually
            // written, so new String(codePoints, 0, index) uses just the filled prefix.
            int[] codePoints = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.nextChar();
                CodecBase codec = CodecBase.forCode(current);
                int value = codec.encodeStep(current);
                // Sum starts at the key, and this loop adds index to it with no plus sign: XOR
                // gives the sum without carries and the shifted AND gives the carries. For
                // example, 5 plus 3 goes 6/2, then 4/4, then 0/8, then 8/0, which ends at 8.
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The same carry loop adds the encoded value, so sum becomes key + index + value
                // with normal 32-bit wraparound. It also consumes value, which is not used again.
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codePoints[index] = codec.decodeStep(sum);
                // The expression (index & 1) + (index | 1) equals index + 1. For example, 2 gives
                // 0 + 3 = 3 and 3 gives 1 + 3 = 4.
                index = (index & 1) + (index | 1);
            }
            textKeyB = new String(codePoints, 0, index);
        }
        {
            int seed = IntSource.nextValue();
            int mask = (0x45eb7009 | 0xb1b11a94) & (~1173057545 | ~-1313793388);
            // The pattern ~mask & seed | ~seed & mask is XOR. Here first is the IntSource value
            // with the mask bits flipped.
            int first = ~mask & seed | ~seed & mask;
            int classSeed = SeedStore.classSeed();
            // This decoder takes two short keys. The first is the XOR of classSeed and first,
            // written as (a | b) & (~a | ~b). The second reads SeedStore.classSeed() a second
            // time.
            textKeyC = IntRangeIterator.decrypt("",
                    (short) ((classSeed | first) & (~classSeed | ~first)),
                    (short) (SeedStore.classSeed() ^ (0x2c07b241 ^ 0xd3f811ff)));
        }
        {
            int seedIndex = SeedState.getSeedIndex();
            int mask = ~1787012752 & 0x62a0353 | ~103416659 & 0x6a83a690;
            // Offset and step drive a per-position shift. Each one is a RandomSource value mixed
            // with a constant and cut to 16 bits.
            short offset = (short) (RandomSource.nextInt2() ^ (seedIndex | 0xf5ddee19) & (~seedIndex | ~-170004967));
            short step = (short) (RandomSource.nextInt2() ^ (~-1823051744 & mask | ~mask & 0x93567020));
            int[] codePoints = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.nextChar();
                CodecBase codec = CodecBase.forCode(current);
                int value = codec.encodeStep(current);
                // The table entry is picked by index modulo table length, so positions past the
                // table's end wrap back to its start. An empty table would make the % operator
                // throw ArithmeticException.
                short[] table = JsonMapAccessor.decodeTable;
                short tableEntry = table[index % table.length];
                // The shift grows linearly with position: index * step + offset, in int arithmetic
                // that wraps on overflow.
                int shift = index * step + offset;
                // The subtracted amount is tableEntry XOR shift, since (a | b) & (~a | ~b) is XOR.
                codePoints[index] = codec.decodeStep(value - ((tableEntry | shift) & (~tableEntry | ~shift)));
                index++;
            }
            textKeyD = new String(codePoints, 0, index);
        }
        {
            int mask = IntSource.nextValue() ^ 0xba5eb28;
            int seedIndex = SeedState.getSeedIndex();
            // The key is the XOR of mask and seedIndex, cut to 16 bits.
            short key = (short) (~mask & seedIndex | ~seedIndex & mask);
            int[] codePoints = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.nextChar();
                CodecBase codec = CodecBase.forCode(current);
                // Each position subtracts key ^ index, so the key is varied by the character's
                // position before it is removed.
                codePoints[index] = codec.decodeStep(codec.encodeStep(current) - (key ^ index));
                // This carry loop adds 1 to index. For example, 3 goes 2/2, then 0/4, then 4/0,
                // which ends at 4.
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            textKeyE = new String(codePoints, 0, index);
        }
        {
            int mask = 0x1d34ca29 ^ 0x1d349eae;
            int mixed = RandomSource.nextInt2() ^ (0x173d4339 | 0xdecb9586) & (~389890873 | ~-557083258);
            int firstIndex = SeedState.getSeedIndex();
            int secondIndex = SeedState.getSeedIndex();
            // Both keys are XOR results cut to short: firstIndex with mask, and secondIndex with
            // mixed. The two reads of SeedState.getSeedIndex() happen in source order.
            textKeyF = LongArrayFiller.decryptString("",
                    (short) ((firstIndex | mask) & (~firstIndex | ~mask)),
                    (short) (~mixed & secondIndex | ~secondIndex & mixed));
        }
        {
            int seed = SeedGenerator.getSeed();
            int mask = 0x76430cc6 ^ 0xe1d778db;
            int first = (seed | mask) & (~seed | ~mask);
            int random = RandomSource.nextInt2();
            int second = (random | 0xc9f6fcde) & (~random | ~-906560290);
            int firstSeed = SeedGenerator.getSeed();
            // Offset and extra each XOR a fresh SeedGenerator seed with an earlier derived value.
            // The getSeed calls run in the order written: seed, firstSeed, secondSeed.
            short offset = (short) ((firstSeed | first) & (~firstSeed | ~first));
            int secondSeed = SeedGenerator.getSeed();
            short extra = (short) ((secondSeed | second) & (~secondSeed | ~second));
            int[] codePoints = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.nextChar();
                CodecBase codec = CodecBase.forCode(current);
                // Offset, index and the encoded value are added first. The carry loop that follows
                // adds extra, so the total is offset + index + value + extra.
                int sum = offset + index + codec.encodeStep(current);
                int carry = extra;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints[index] = codec.decodeStep(sum);
                // This is the carry-loop form of index++, as in the earlier blocks.
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            textKeyG = new String(codePoints, 0, index);
        }
        {
            int first = (0x6c20848d | 0x73979dbe) & (~1814070413 | ~1939316158) ^ 0xe0489181;
            int second = 0x438fb100 ^ 0xbc70450f;
            int firstRandom = MersenneTwisterRandom.randomInt();
            int secondRandom = MersenneTwisterRandom.randomInt();
            // Both shorts are XORs: firstRandom with first, then secondRandom with second, using
            // the two XOR spellings seen above. The MersenneTwisterRandom reads are taken in order
            // before the call.
            textKeyH = UuidTypeHandler.decodeString("", (short) (~first & firstRandom | ~firstRandom & first),
                    (short) ((secondRandom | second) & (~secondRandom | ~second)));
        }
        {
            int seed = IntSource.nextValue();
            int first = ~195419583 & seed | ~seed & 0xba5ddbf;
            int mask = (0x27698c44 | 0x2e6b903a) & (~661228612 | ~778801210);
            int second = ~151147696 & mask | ~mask & 0x90254b0;
            int firstIndex = SeedState.getSeedIndex();
            int secondIndex = SeedState.getSeedIndex();
            // The keys are firstIndex XOR first and secondIndex XOR second, each cut to 16 bits
            // before they are handed to the decoder.
            textKeyI = ObservableWrapper6.decodeString("", (short) ((firstIndex | first) & (~firstIndex | ~first)),
                    (short) (~second & secondIndex | ~secondIndex & second));
        }
        {
            int mask = SeedStore.classSeed() ^ (0x72ded978 ^ 0x73b72921);
            int seedIndex = SeedState.getSeedIndex();
            // This decoder takes a single key, the XOR of mask and seedIndex, where mask itself
            // comes from classSeed mixed with a constant.
            textKeyJ = StringDecoderB.decryptString("",
                    (short) (~mask & seedIndex | ~seedIndex & mask));
        }
        {
            int first = (0x75ecdeac | 0x8a130cfa) & (~1978457772 | ~-1978462982);
            int second = 0x486c7805 ^ 0x7a52e50f;
            int sequence = Sequence.nextInt();
            // Offset is the Sequence value XOR first. Step comes from a second Sequence value, so
            // the two differ whenever successive Sequence values differ.
            short offset = (short) ((sequence | first) & (~sequence | ~first));
            short step = (short) (Sequence.nextInt() ^ (~-842977462 & second | ~second & 0xcdc12f4a));
            int[] codePoints = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.nextChar();
                CodecBase codec = CodecBase.forCode(current);
                int value = codec.encodeStep(current);
                int product = index * step;
                // The shift is index * step XOR offset, so it changes at every position.
                int shift = ~offset & product | ~product & offset;
                // The expression (shift & value) + (shift | value) equals shift + value. For
                // example, shift 6 and value 3 give 2 + 7 = 9.
                codePoints[index] = codec.decodeStep((shift & value) + (shift | value));
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            textKeyK = new String(codePoints, 0, index);
        }
        {
            int seed = IntSource.nextValue();
            textKeyL = LookupHelper.convertChars("",
                    (short) (IntSource.nextValue() ^ (0x1f5d6456 ^ 0xe0a29780)),
                    (short) (IntSource.nextValue() ^ (seed | 0xf45a7967) & (~seed | ~-195397273)));
        }
        {
            int mask = 0x11011ad9 ^ 0x11014290;
            int random = RandomSeeds.nextInt3();
            // The key is the RandomSeeds value XOR mask, cut to short.
            short key = (short) (~mask & random | ~random & mask);
            int[] codePoints = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.nextChar();
                CodecBase codec = CodecBase.forCode(current);
                // The position-adjusted key, key ^ index, is added to the encoded value. This is
                // the reverse of the subtracting blocks.
                codePoints[index] = codec.decodeStep((key ^ index) + codec.encodeStep(current));
                index++;
            }
            textKeyM = new String(codePoints, 0, index);
        }
        textKeyN = CipherUtils.decryptString("",
                (short) (SeedState.getSeedIndex() ^ ((0x6819070d | 0x1a6c81e9) & (~1746470669 | ~443318761) ^ 0x7275918d)));
        {
            int mask = Sequence.nextInt() ^ 0x682a3b02;
            textKeyO = BooleanSingleWrapper.decryptString("",
                    (short) (MersenneTwisterRandom.randomInt() ^ mask));
        }
        {
            int first = (0xad90562 | 0x5cc1a853) & (~181994850 | ~1556195411);
            int mask = (first | 0x561895ed) & (~first | ~1444451821);
            int random = RandomSeeds.nextInt3();
            textKeyP = Pair4.decodeString("", (short) (~mask & random | ~random & mask));
        }
        {
            int random = RandomSeeds.nextInt3();
            int mask = (random | 0x7c9f5d90) & (~random | ~2090818960);
            int secondRandom = RandomSeeds.nextInt3();
            short key = (short) ((secondRandom | mask) & (~secondRandom | ~mask));
            int[] codePoints = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.nextChar();
                CodecBase codec = CodecBase.forCode(current);
                int value = codec.encodeStep(current);
                short[] table = JsonMapAccessor.decodeTable;
                short tableEntry = table[index % table.length];
                // The expression (key & key) + (key | key) is key + key. For example, key 5 gives
                // 5 + 5 = 10. The carry loop then adds index.
                int sum = (key & key) + (key | key);
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int shift = (tableEntry | sum) & (~tableEntry | ~sum);
                codePoints[index] = codec.decodeStep((shift & value) + (shift | value));
                index = (index & 1) + (index | 1);
            }
            textKeyQ = new String(codePoints, 0, index);
        }
        {
            int seed = SeedGenerator.getSeed();
            int mask = (0x38f2e20e | 0x50991259) & (~955441678 | ~1352208985);
            textKeyR = BlockingFuture.decodeString("",
                    (short) (SeedStore.classSeed() ^ (seed | mask) & (~seed | ~mask)));
        }
        {
            int seed = IntSource.nextValue();
            int mask = (0x15325dbc | 0x1e97fad6) & (~355622332 | ~513276630);
            // The key mixes a RandomSeeds value with the XOR of seed and mask, so three reads feed
            // one 16-bit key.
            short key = (short) (RandomSeeds.nextInt3() ^ (seed | mask) & (~seed | ~mask));
            int[] codePoints = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.nextChar();
                CodecBase codec = CodecBase.forCode(current);
                int value = codec.encodeStep(current);
                // As in the block above, sum becomes 2 * key + index. Here it is subtracted from
                // the encoded value instead of being added.
                int sum = (key & key) + (key | key);
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints[index] = codec.decodeStep(value - sum);
                index++;
            }
            textKeyS = new String(codePoints, 0, index);
        }
        {
            int mask = SeedGenerator.getSeed() ^ 0x686b8d96;
            // The key is an IntSource value XOR mask, and mask comes from a SeedGenerator value.
            // The SeedGenerator read happens first.
            textKeyT = ResourceStrings.decodeText("", (short) (IntSource.nextValue() ^ mask));
        }
        {
            int random = RandomSeeds.nextInt3();
            int mask = (0x1f269938 | 0x63b983fb) & (~522623288 | ~1673102331);
            int first = (random | mask) & (~random | ~mask);
            int seedIndex = SeedState.getSeedIndex();
            // The first key is first XOR seedIndex. The second key reads SeedState.getSeedIndex()
            // again, so it depends on whatever that returns at that moment.
            textKeyU = IntRangeIterator.decrypt("", (short) (~first & seedIndex | ~seedIndex & first),
                    (short) (SeedState.getSeedIndex() ^ (0x1c8b6f96 ^ 0x1c8b291c)));
        }
        {
            int mask = RandomSeeds.nextInt3() ^ 0x83609a4c;
            short first = (short) (RandomSource.nextInt2() ^ ((0x66aff40f | 0x3612af2b) & (~1722807311 | ~907194155) ^ 0xaf42bb44));
            int random = RandomSource.nextInt2();
            // The second argument is built inline before random is XORed with mask for the third.
            // The RandomSource reads therefore happen in argument order.
            textKeyV = StringDecoderA.decryptString("", first, (short) (~mask & random | ~random & mask));
        }
        {
            int random = RandomSource.nextInt2();
            int mask = ~1019930035 & 0xac3968f | ~180590223 & 0x3ccae5b3;
            short key = (short) (RandomSource.nextInt2() ^ (random | mask) & (~random | ~mask));
            int[] codePoints = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.nextChar();
                CodecBase codec = CodecBase.forCode(current);
                // The subtracted amount is key XOR index, written as (key | index) & (~key |
                // ~index).
                codePoints[index] = codec.decodeStep(codec.encodeStep(current) - ((key | index) & (~key | ~index)));
                index = (index & 1) + (index | 1);
            }
            textKeyW = new String(codePoints, 0, index);
        }
        {
            int first = RandomSeeds.nextInt3() ^ (0x69e327b4 ^ 0x157c38c0);
            int second = (~533495584 & 0x4a1f3eef | ~1243561711 & 0x1fcc7f20) ^ 0x55d30c33;
            short firstKey = (short) (SeedState.getSeedIndex() ^ first);
            int seedIndex = SeedState.getSeedIndex();
            // FirstKey and the second key each XOR their own SeedState read, so the two reads must
            // happen in the order written.
            textKeyX = LongArrayFiller.decryptString("", firstKey,
                    (short) ((seedIndex | second) & (~seedIndex | ~second)));
        }
        {
            int first = SeedState.getSeedIndex() ^ 0xf5ddcf54;
            int seedIndex = SeedState.getSeedIndex();
            short offset = (short) (RandomSource.nextInt2() ^ first);
            short extra = (short) (RandomSource.nextInt2() ^ (seedIndex | 0xf5dd8213) & (~seedIndex | ~-170032621));
            int[] codePoints = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.nextChar();
                CodecBase codec = CodecBase.forCode(current);
                int value = codec.encodeStep(current);
                int sum = (offset & index) + (offset | index);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codePoints[index] = codec.decodeStep(sum + extra);
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            textKeyY = new String(codePoints, 0, index);
        }
        {
            int seed = IntSource.nextValue();
            int mask = 0x3805acc6 ^ 0x33a00939;
            int first = ~mask & seed | ~seed & mask;
            int second = 0x6287bbb0 ^ 0x62879b8b;
            int firstSeed = SeedGenerator.getSeed();
            int secondSeed = SeedGenerator.getSeed();
            textKeyZ = UuidTypeHandler.decodeString("",
                    (short) ((firstSeed | first) & (~firstSeed | ~first)),
                    (short) ((secondSeed | second) & (~secondSeed | ~second)));
        }
        {
            int first = MersenneTwisterRandom.randomInt() ^ 0xe1716318;
            int mask = ~1291679048 & 0x1cde268f | ~484320911 & 0x4cfd7548;
            int second = (mask | 0xafdcbe05) & (~mask | ~-1344487931);
            short offset = (short) (IntSource.nextValue() ^ first);
            int seed = IntSource.nextValue();
            // Extra is seed XOR second. Offset, taken earlier, uses a separate IntSource read, so
            // the two keys come from successive reads.
            short extra = (short) ((seed | second) & (~seed | ~second));
            int[] codePoints = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.nextChar();
                CodecBase codec = CodecBase.forCode(current);
                int value = codec.encodeStep(current);
                // Sum is offset plus index by the carry loop, then it is subtracted from the
                // encoded value. The result is added to extra through the (a & b) + (a | b)
                // identity.
                int sum = offset;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int difference = value - sum;
                codePoints[index] = codec.decodeStep((difference & extra) + (difference | extra));
                index = (index & 1) + (index | 1);
            }
            textKeyAa = new String(codePoints, 0, index);
        }
    }

    public static Object dispatch(int n, Object ... objectArray) {
        // The case is chosen by n modulo a value derived from RandomSeeds.nextInt3(). Only a
        // remainder of 14 reaches the instance check; any other remainder returns null. A divisor
        // of zero throws ArithmeticException, and a negative n or divisor can give a negative
        // remainder under Java's % rules.
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 14: {
                if (instance == null) {
                    // The exception message is decoded at the moment of the throw, using a key
                    // built from a MersenneTwisterRandom value.
                    throw new IllegalStateException(StringDecoderB.decryptString("", (short)(MersenneTwisterRandom.randomInt() ^ 0xFFFFDA17)));
                }
                return instance;
            }
        }
        return null;
    }

    /**
     * Always passes 633038 with no arguments. The cast succeeds whether dispatch returns the
     * instance or null, so callers can receive null when the remainder is not 14.
     */
    public static LifecycleHost getInstance() {
        return (LifecycleHost)LifecycleHost.dispatch(633038, new Object[0]);
    }

    /**
     * The activity lifecycle callbacks from LifecycleListener2 are redeclared abstract, so each
     * concrete host must implement all of them.
     */
    @Override
    public abstract void onActivityCreated(Activity activity, Bundle savedInstanceState);

    @Override
    public abstract void onActivityDestroyed(Activity activity);

    @Override
    public abstract void onActivityPaused(Activity activity);

    @Override
    public abstract void onActivityResumed(Activity activity);

    @Override
    public abstract void onActivitySaveInstanceState(Activity activity, Bundle outState);

    @Override
    public abstract void onActivityStarted(Activity activity);

    @Override
    public abstract void onActivityStopped(Activity activity);

    public abstract void reset();

    public abstract void register(LegalNoticeListener listener);

    public abstract void applyLocale(Activity activity, Locale locale);

    /**
     * Receives a map from string keys to lists of X509 certificates. What is done with it is left
     * to the subclass.
     */
    public abstract void setCertificates(HashMap<String, ArrayList<X509Certificate>> certificates);

    @Deprecated
    public abstract String getLanguageTag(Locale locale);

    /**
     * The boolean parameter lets the implementation choose whether the region goes into the
     * formatted result.
     */
    public abstract String formatLocale(Locale locale, boolean includeRegion);

    public abstract void notifyEvent(Context context, String category, String action, String label);

    public abstract void updateLocale(Activity activity, Locale locale, int mode, int flags);

    /**
     * Differs from notifyEvent by also taking a map of string parameters alongside category,
     * action and label.
     */
    public abstract void trackEvent(Context context, String category, String action, String label, Map<String, String> params);

    /**
     * Declared by LifecycleListener2; implementations take an integer id and variable arguments,
     * like the static dispatch above.
     */
    @Override
    public abstract Object dispatchEvent(int id, Object ... args);

    public abstract void setDebugEnabled(boolean enabled);
}
