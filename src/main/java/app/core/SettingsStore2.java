/*
 * Keeps one app-wide store over the default SharedPreferences that loads a Spec from it and saves
 * one back. The public methods pass integer operation ids to dispatch (static, creates the shared
 * instance) or dispatchStorage (load or save), and the case that runs depends on the id reduced by
 * a divisor computed at runtime. Loading reads a stored kind first. Any kind other than -1 yields
 * a style built from the stored name and kind, while -1 assembles a full record through a chain of
 * builder calls, each reading one stored value with its own default. Saving writes the detailed
 * fields only for kind -1, then writes the kind and applies every edit in a single batch.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SettingsStore2 {
    /**
     * Shared store, created lazily by dispatch on first request and then reused for every later
     * call.
     */
    public static SettingsStore2 instance;
    public static String prefKey;

    /**
     * The application context is kept instead of the caller's context, because this object lives
     * in a static field and would otherwise hold an Activity alive.
     */
    public final Context appContext;

    public SettingsStore2(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Returns null instead of a store if the id does not reduce to the case that creates the
     * instance.
     */
    public static SettingsStore2 getInstance(Context context) {
        return (SettingsStore2) dispatch(514337, context);
    }

    /**
     * The cast result is null when the id reduces to a case that returns nothing.
     */
    public Spec loadSettings() {
        return (Spec) dispatchStorage(613243);
    }

    public void saveSettings(Spec spec) {
        dispatchStorage(171446, spec);
    }

    /**
     * Forwards any id and arguments straight to dispatchStorage, so callers can reach the save
     * case or cases that return null.
     */
    public Object invoke2(int opId, Object... params) {
        return dispatchStorage(opId, params);
    }

    // Operation ids are reduced modulo a runtime value before they are dispatched.
    public static Object dispatch(int opId, Object... params) {
        // The divisor is recomputed on every call from DispatchSeed, so which case an id reaches
        // is decided only at runtime.
        switch (opId % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 5: {
                Context context = (Context) params[0];
                // Only the first caller's context is used; contexts passed in later calls are
                // ignored once the instance exists.
                if (instance == null) {
                    instance = new SettingsStore2(context);
                }
                return instance;
            }
            default:
                return null;
        }
    }

    private Object dispatchStorage(int opId, Object... params) {
        Spec result = null;
        switch (opId % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 1: {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.appContext);
                String kindKey = NameDecoder.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffee33));
                // A missing kind reads as 0, which sends loading down the short style path below
                // rather than the full record path.
                int savedKind = preferences.getInt(kindKey, 0);
                short fallbackMask = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc946);
                int fallbackSeed = MersenneTwisterRandom.randomInt();
                String fallbackName = StringDescrambler.descramble("", fallbackMask,
                        (short) (~-5734 & fallbackSeed | ~fallbackSeed & ~0x1665));
                int nameSeed = MersenneTwisterRandom.randomInt();
                // The expression keeps the bits that the seed shares with 0x20f2 and the bits both
                // lack, which is the complement of seed XOR 0x20f2, cut to 16 bits by the short
                // cast.
                short nameOffset = (short) (~-8435 & nameSeed | ~nameSeed & ~0x20f2);
                short nameStep = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc70f);
                // decode the key of the stored name
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int value = codec.encodeStep(ch);
                    short[] table = JsonMapAccessor.decodeTable;
                    // The table index wraps by modulo, so decodeTable must be non-empty or the
                    // remainder throws ArithmeticException.
                    short tableKey = table[index % table.length];
                    int mask = index * nameStep;
                    int carry = nameOffset;
                    // Adds carry into mask using XOR for the sum bits and shifted AND for the
                    // carries, so mask ends as index*nameStep + nameOffset; for example 5 and 3
                    // step through 6/2, 4/4, 0/8 and finish at 8.
                    while (carry != 0) {
                        int sum = mask ^ carry;
                        carry = (mask & carry) << 1;
                        mask = sum;
                    }
                    // Each output code is decodeStep(encodeStep(ch) - (tableKey XOR
                    // (index*nameStep + nameOffset))).
                    codes[index] = codec.decodeStep(value - (tableKey ^ mask));
                    // (index & 1) + (index | 1) equals index + 1; for index 2 it gives 0 + 3 = 3,
                    // and for index 3 it gives 1 + 3 = 4.
                    index = (index & 1) + (index | 1);
                }
                String nameKey = new String(codes, 0, index);
                String savedName = preferences.getString(nameKey, fallbackName);
                // Only a stored kind of exactly -1 falls through to the full record; every other
                // value, including the default 0, returns the short style.
                if (savedKind != -1) {
                    result = SignatureResultHandler2.styleOf(savedName, savedKind);
                    break;
                }
                // The kind is read again here with default -1, and on this path it matches
                // savedKind, so the limit receives -1.
                OptionsBuilder builder = new RecordBuilder().withLimit(preferences.getInt(kindKey, -1))
                        .withName(preferences.getString(nameKey, fallbackName));

                // decode the key of the stored label
                int labelSeed = SeedState.getSeedIndex();
                // The two halves together equal labelSeed XOR 0x5183, because 20867 is 0x5183.
                short labelMask = (short) (~20867 & labelSeed | ~labelSeed & 0x5183);
                int[] labelCodes = new int["".length()];
                StringCharReader labelReader = new StringCharReader("");
                int labelIndex = 0;
                while (labelReader.hasNext()) {
                    int ch = labelReader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    // The subtracted term (labelMask | labelIndex) & (~labelMask | ~labelIndex) is
                    // labelMask XOR labelIndex.
                    labelCodes[labelIndex] = codec.decodeStep(codec.encodeStep(ch)
                            - ((labelMask | labelIndex) & (~labelMask | ~labelIndex)));
                    // The carry loop adds 1 to labelIndex, advancing it to the next output slot.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = labelIndex ^ carry;
                        carry = (labelIndex & carry) << 1;
                        labelIndex = sum;
                    }
                }
                String labelKey = new String(labelCodes, 0, labelIndex);

                // decode the default label
                short fallbackLabelBase = (short) (SeedState.getSeedIndex() ^ 0x149f);
                short fallbackLabelStep = (short) (SeedState.getSeedIndex() ^ 0x6fe0);
                int[] fallbackLabelCodes = new int["".length()];
                StringCharReader fallbackLabelReader = new StringCharReader("");
                int fallbackLabelIndex = 0;
                while (fallbackLabelReader.hasNext()) {
                    int ch = fallbackLabelReader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int value = codec.encodeStep(ch);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableKey = table[fallbackLabelIndex % table.length];
                    // mask becomes 2*fallbackLabelBase plus fallbackLabelIndex*fallbackLabelStep
                    // once the carry loop below has added the product.
                    int mask = fallbackLabelBase + fallbackLabelBase;
                    int carry = fallbackLabelIndex * fallbackLabelStep;
                    while (carry != 0) {
                        int sum = mask ^ carry;
                        carry = (mask & carry) << 1;
                        mask = sum;
                    }
                    int total = tableKey ^ mask;
                    // This loop adds value to total, so the code is decodeStep(value + (tableKey
                    // XOR mask)); unlike the name key, the key term here is added, not subtracted.
                    while (value != 0) {
                        int sum = total ^ value;
                        value = (total & value) << 1;
                        total = sum;
                    }
                    fallbackLabelCodes[fallbackLabelIndex] = codec.decodeStep(total);
                    int step = 1;
                    while (step != 0) {
                        int sum = fallbackLabelIndex ^ step;
                        step = (fallbackLabelIndex & step) << 1;
                        fallbackLabelIndex = sum;
                    }
                }
                OptionsBuilder labelBuilder = builder.withLabel(preferences.getString(labelKey,
                        new String(fallbackLabelCodes, 0, fallbackLabelIndex)));

                // decode the key of the batch value
                int batchSeed = SeedState.getSeedIndex();
                short batchBase = (short) ((batchSeed | 0x15f5) & (~batchSeed | ~5621));
                int batchOffsetSeed = SeedState.getSeedIndex();
                short batchOffset = (short) (~19644 & batchOffsetSeed | ~batchOffsetSeed & 0x4cbc);
                int[] batchCodes = new int["".length()];
                StringCharReader batchReader = new StringCharReader("");
                int batchIndex = 0;
                while (batchReader.hasNext()) {
                    int ch = batchReader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int value = codec.encodeStep(ch);
                    int mask = batchBase;
                    int carry = batchIndex;
                    while (carry != 0) {
                        int sum = mask ^ carry;
                        carry = (mask & carry) << 1;
                        mask = sum;
                    }
                    // (mask & value) + (mask | value) equals mask + value, so each code is
                    // decodeStep(value + batchBase + batchIndex + batchOffset).
                    batchCodes[batchIndex] = codec.decodeStep((mask & value) + (mask | value) + batchOffset);
                    int step = 1;
                    while (step != 0) {
                        int sum = batchIndex ^ step;
                        step = (batchIndex & step) << 1;
                        batchIndex = sum;
                    }
                }
                OptionsBuilder batchBuilder = labelBuilder.withBatch(
                        preferences.getInt(new String(batchCodes, 0, batchIndex), -1));

                short delayMask = (short) (SeedOffset.get() ^ 0xffffbc4f);
                int delaySeed = SeedOffset.get();
                OptionsBuilder delayBuilder = batchBuilder.withDelay(preferences.getInt(KeyDescrambler.descramble("",
                        delayMask, (short) (~-16523 & delaySeed | ~delaySeed & ~0x408a)), -1));

                // decode the key of the retries value
                int retriesSeed = SeedState.getSeedIndex();
                // Equivalent to retriesSeed XOR 0x572c, since 22316 is 0x572c.
                short retriesBase = (short) ((retriesSeed | 0x572c) & (~retriesSeed | ~22316));
                short retriesOffset = (short) (SeedState.getSeedIndex() ^ 0x35ad);
                int[] retriesCodes = new int["".length()];
                StringCharReader retriesReader = new StringCharReader("");
                int retriesIndex = 0;
                while (retriesReader.hasNext()) {
                    int ch = retriesReader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    retriesCodes[retriesIndex] = codec.decodeStep(codec.encodeStep(ch)
                            - ((retriesBase & retriesIndex) + (retriesBase | retriesIndex)) + retriesOffset);
                    retriesIndex++;
                }
                OptionsBuilder retriesBuilder = delayBuilder.withRetries(
                        preferences.getInt(new String(retriesCodes, 0, retriesIndex), 0));

                // decode the key of the flags value
                short flagsBase = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffab4b);
                int[] flagsCodes = new int["".length()];
                StringCharReader flagsReader = new StringCharReader("");
                int flagsIndex = 0;
                while (flagsReader.hasNext()) {
                    int ch = flagsReader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int value = codec.encodeStep(ch);
                    int doubled = flagsBase + flagsBase;
                    // mask is 2*flagsBase + flagsIndex, and the next line adds it to value with
                    // the same and-plus-or identity.
                    int mask = (doubled & flagsIndex) + (doubled | flagsIndex);
                    flagsCodes[flagsIndex] = codec.decodeStep((mask & value) + (mask | value));
                    flagsIndex = (flagsIndex & 1) + (flagsIndex | 1);
                }
                OptionsBuilder flagsBuilder = retriesBuilder.withFlags(
                        preferences.getInt(new String(flagsCodes, 0, flagsIndex), -16777216));

                // decode the key of the offset value
                int offsetSeed = SeedGenerator.getSeed();
                // Both seeds are XORed with their constants, 0xc5b and 0x5ae0, which equal the
                // decimal operands.
                short offsetBase = (short) (~3163 & offsetSeed | ~offsetSeed & 0xc5b);
                int offsetStepSeed = SeedGenerator.getSeed();
                short offsetStep = (short) (~23264 & offsetStepSeed | ~offsetStepSeed & 0x5ae0);
                int[] offsetCodes = new int["".length()];
                StringCharReader offsetReader = new StringCharReader("");
                int offsetIndex = 0;
                while (offsetReader.hasNext()) {
                    int ch = offsetReader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int value = codec.encodeStep(ch);
                    int product = offsetIndex * offsetStep;
                    int mask = ~offsetBase & product | ~product & offsetBase;
                    // Each code is decodeStep(value + (offsetBase XOR offsetIndex*offsetStep)).
                    offsetCodes[offsetIndex] = codec.decodeStep((mask & value) + (mask | value));
                    int step = 1;
                    while (step != 0) {
                        int sum = offsetIndex ^ step;
                        step = (offsetIndex & step) << 1;
                        offsetIndex = sum;
                    }
                }
                OptionsBuilder offsetBuilder = flagsBuilder.withOffset(
                        preferences.getInt(new String(offsetCodes, 0, offsetIndex), -16777216));

                int sizeSeed = SeedState.getSeedIndex();
                int sizeSeed2 = SeedState.getSeedIndex();
                OptionsBuilder sizeBuilder = offsetBuilder.withSize(preferences.getInt(TextDescrambler.descramble("",
                        (short) ((sizeSeed | 0x2b61) & (~sizeSeed | ~11105)),
                        (short) ((sizeSeed2 | 0x6e6d) & (~sizeSeed2 | ~28269))), -1));
                int kindSeed = SeedGenerator.getSeed();
                OptionsBuilder kindBuilder = sizeBuilder.withKind(preferences.getInt(TextDecoder.decode("",
                        (short) (~17007 & kindSeed | ~kindSeed & 0x426f)), 0));
                int countSeed = RandomSeeds.nextInt3();
                // Kind and count both default to 0. build() runs only after every field has been
                // set, and its result is what the load case returns.
                result = kindBuilder.withCount(preferences.getInt(CharDecoder.decode("",
                        (short) (~-17031 & countSeed | ~countSeed & ~0x4286)), 0)).build();
                break;
            }
            case 2: {
                Spec spec = (Spec) params[0];
                String keyPrefix = prefKey;
                StringUnmasker.unmask("", (short) (SeedOffset.get() ^ 0xfffff11a));
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.appContext).edit();
                // The detailed fields are written only for kind -1, the same kind for which
                // loading reads them back.
                if (spec.getKind() == -1) {
                    String label = spec.getLabel();
                    editor.putString(KeyUnmasker.unmask("", (short) (RandomSeeds.nextInt3() ^ 0xfffffe6c)), label);
                    String name = spec.getName();
                    // decode the key of the stored name
                    int nameSeed = SeedState.getSeedIndex();
                    short nameBase = (short) (~700 & nameSeed | ~nameSeed & 0x2bc);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int value = codec.encodeStep(ch);
                        short[] table = JsonMapAccessor.decodeTable;
                        short tableKey = table[index % table.length];
                        // (nameBase & nameBase) + (nameBase | nameBase) is 2*nameBase, and the
                        // carry loop below then adds index to it.
                        int mask = (nameBase & nameBase) + (nameBase | nameBase);
                        int carry = index;
                        while (carry != 0) {
                            int sum = mask ^ carry;
                            carry = (mask & carry) << 1;
                            mask = sum;
                        }
                        // combined is tableKey XOR mask, and the next line adds it to the encoded
                        // character.
                        int combined = (tableKey | mask) & (~tableKey | ~mask);
                        codes[index] = codec.decodeStep((combined & value) + (combined | value));
                        int step = 1;
                        while (step != 0) {
                            int sum = index ^ step;
                            step = (index & step) << 1;
                            index = sum;
                        }
                    }
                    editor.putString(new String(codes, 0, index), name);
                    int firstKind = spec.getFirstKind();
                    editor.putInt(TextUnmasker.unmask("", (short) (SeedCounter.get() ^ 0xffffbcc1)), firstKind);
                    int order = spec.getOrder();
                    int orderSeed = SeedState.getSeedIndex();
                    editor.putInt(KeyDecoder.decode("", (short) (~22166 & orderSeed | ~orderSeed & 0x5696)), order);
                    int fourthCount = spec.getFourthCount();
                    int fourthCountSeed = MersenneTwisterRandom.randomInt();
                    editor.putInt(NameDecoder.decode("",
                            (short) (~-32520 & fourthCountSeed | ~fourthCountSeed & ~0x7f07)), fourthCount);
                    int mode = spec.getMode();
                    int modeSeed = RandomSeeds.nextInt3();
                    int modeSeed2 = RandomSeeds.nextInt3();
                    editor.putInt(StringDescrambler.descramble("",
                            (short) ((modeSeed | 0xffff8f48) & (~modeSeed | ~-28856)),
                            (short) (~-25120 & modeSeed2 | ~modeSeed2 & ~0x621f)), mode);
                    int thirdFlag = spec.getThirdFlag();
                    int thirdFlagSeed = SeedState.getSeedIndex();
                    int thirdFlagSeed2 = SeedState.getSeedIndex();
                    editor.putInt(CharDescrambler.descramble("",
                            (short) ((thirdFlagSeed | 0x31af) & (~thirdFlagSeed | ~12719)),
                            (short) (~9229 & thirdFlagSeed2 | ~thirdFlagSeed2 & 0x240d)), thirdFlag);
                    int priority = spec.getPriority();
                    int prioritySeed = SeedCounter.get();
                    editor.putInt(CharUnmasker.unmask("",
                            (short) (~-9070 & prioritySeed | ~prioritySeed & ~0x236d)), priority);
                    int firstCount = spec.getFirstCount();
                    int firstCountSeed = DispatchSeed.value();
                    int firstCountSeed2 = DispatchSeed.value();
                    editor.putInt(StringRestorer.restore("",
                            (short) (~31675 & firstCountSeed | ~firstCountSeed & 0x7bbb),
                            (short) (~3122 & firstCountSeed2 | ~firstCountSeed2 & 0xc32)), firstCount);
                    int secondCount = spec.getSecondCount();
                    short secondCountMask = (short) (DispatchSeed.value() ^ 0x2a8c);
                    int secondCountSeed = DispatchSeed.value();
                    editor.putInt(KeyRestorer.restore("",
                            secondCountMask, (short) (~3988 & secondCountSeed | ~secondCountSeed & 0xf94)), secondCount);
                }
                // The kind is written for every spec, so later loads can choose between the short
                // path and the full path.
                int kind = spec.getKind();
                // decode the key of the stored kind
                int kindSeed = DispatchSeed.value();
                short kindBase = (short) (~25346 & kindSeed | ~kindSeed & 0x6302);
                short kindStep = (short) (DispatchSeed.value() ^ 0x2d04);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    // Multiplication binds before XOR, so the subtracted term is (index*kindStep)
                    // XOR kindBase.
                    codes[index] = codec.decodeStep(codec.encodeStep(ch) - (index * kindStep ^ kindBase));
                    int step = 1;
                    while (step != 0) {
                        int sum = index ^ step;
                        step = (index & step) << 1;
                        index = sum;
                    }
                }
                // apply() commits every put on this editor, including the detailed fields, in one
                // batch written asynchronously. No result is returned, so the save case yields
                // null.
                editor.putInt(new String(codes, 0, index), kind).apply();
                break;
            }
            default:
                return null;
        }
        // Only the load case sets result. Cases with no match return null earlier.
        return result;
    }

    static {
        prefKey = "";
        // Runs once, when the class is loaded, so prefKey is fixed before any instance or dispatch
        // call exists.
        int seed = SeedGenerator.getSeed();
        prefKey = KeyDecoder.decode("", (short) ((seed | 0x3dbf) & (~seed | ~15807)));
    }
}
