/*
 * Wraps a Subscribable2 source and reaches it through code-driven dispatch: subscribeTo and
 * provideSource each pass a code to dispatchSource, whose remainder modulo a value mixed from
 * RandomSeeds.nextInt3() chooses between subscribing the delegate with a SingleDisposableObserver
 * and returning the delegate itself. The static checkNotNull takes the same route through
 * dispatchSourceStatic into selectIndices, which scans an int array from its end and returns a
 * list of trailing elements. reportError builds a tag and a message from seeded keys and passes
 * both to AppLogger.report.
 */
package app.core;

import java.util.List;

public final class DelegatingFlowable<T> extends Observable3<Long> implements Provider2<T> {

    /**
     * The wrapped source; set once in the constructor and used by both dispatch cases.
     */
    public final Subscribable2<T> delegate;

    public DelegatingFlowable(Subscribable2<T> source) {
        this.delegate = source;
    }

    public static void reportError() {
        // Tag and message keys are mixed with seeds from SeedState and SeedGenerator at call time
        // before the text is built.
        int tagKey = 0x65ef2996 ^ 0x65ef115c;
        int tagStep = (0x331f5520 | 0x3bb54db) & (~857691424 | ~62608603) ^ 0x30a41178;
        int firstSeed = SeedState.seedIndex();
        int secondSeed = SeedState.seedIndex();
        String tag = ShiftDecoder.decode("", (short) ((firstSeed | tagKey) & (~firstSeed | ~tagKey)),
                (short) ((secondSeed | tagStep) & (~secondSeed | ~tagStep)));
        int messageKey = (~631982022 & 0x404e3f34 | ~1078869812 & 0x25ab47c6) ^ 0x9a1a9d9b;
        int messageSeed = SeedGenerator.getSeed();
        AppLogger.report(tag, SingleKeyDecoder.decode("", (short) (~messageKey & messageSeed | ~messageSeed & messageKey)));
    }

    /**
     * Walks input backwards, skipping elements for which op returns true, and stops at the first
     * element for which it returns false; the elements after that one are returned through
     * IntArrays.lastNInts. If every element is skipped, the whole array comes back as a list. Both
     * arguments are null-checked first.
     */
    private static List selectIndices(int[] input, KeyExtractor op) {
        // decodes an obfuscated string
        short key = (short) (SeedGenerator.getSeed() ^ 0xffffbbda);
        short step = (short) (SeedGenerator.getSeed() ^ 0xfffff566);
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            short[] table = JsonMapAccessor.decodeTable;
            short tableKey = table[length % table.length];
            int mix = length * step + key;
            chars[length] = codec.decodeStep(encoded - ((tableKey | mix) & (~tableKey | ~mix)));
            length++;
        }
        // input is null-checked with a message built from the character loop above; op is checked
        // the same way below.
        ParameterChecks.checkParameterNotNull(input, new String(chars, 0, length));

        int opSeed = IntSource.nextInt();
        short opKey = (short) ((opSeed | 0xffff9367) & (~opSeed | ~-27801));
        int[] opChars = new int["".length()];
        StringCharReader opReader = new StringCharReader("");
        int opLength = 0;
        while (opReader.hasNext()) {
            int code = opReader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            opChars[opLength] = codec.decodeStep(codec.encodeStep(code) - (opKey ^ opLength));
            opLength++;
        }
        ParameterChecks.checkParameterNotNull(op, new String(opChars, 0, opLength));

        // lastIndex starts at the value ViewStateHolder.lengthOf reports and drops by one each
        // time op matches; reaching -1 means every element matched.
        int lastIndex = ViewStateHolder.lengthOf(input);

        while (-1 < lastIndex) {
            if ((Boolean) op.extractKey(Counter.wrap(Counter.of(input[lastIndex])))) {
                lastIndex--;
                continue;
            }

            // firstKept is the index just after the first non-matching element; for a 3-element
            // array where the scan stops at index 1, firstKept is 2 and taken is 3 - 2 = 1, so one
            // trailing element is kept.
            int firstKept = lastIndex + 1;
            short inputKey = (short) (RandomSeeds.nextInt3() ^ 0x2438);
            int inputSeed = RandomSeeds.nextInt3();
            short inputStep = (short) ((inputSeed | 0x4eba) & (~inputSeed | ~20154));
            int[] inputChars = new int["".length()];
            StringCharReader inputReader = new StringCharReader("");
            int inputLength = 0;
            while (inputReader.hasNext()) {
                int code = inputReader.nextChar();
                CodecBase codec = CodecBase.forCode(code);
                int encoded = codec.encodeStep(code);
                short[] table = JsonMapAccessor.decodeTable;
                int mix = table[inputLength % table.length] ^ inputKey + inputKey + inputLength * inputStep;
                inputChars[inputLength] = codec.decodeStep(mix + encoded);
                inputLength++;
            }
            ParameterChecks.checkParameterNotNull(input, new String(inputChars, 0, inputLength));

            if (firstKept < 0) {
                int prefixSeed = SeedGenerator.getSeed();
                int prefixStepSeed = SeedGenerator.getSeed();
                String prefix = PairDecoder.decode("",
                        (short) ((prefixSeed | 0xffff863a) & (~prefixSeed | ~-31174)),
                        (short) (~-640 & prefixStepSeed | ~prefixStepSeed & ~0x27f));
                int suffixSeed = RandomSource.nextInt2();
                int suffixStepSeed = RandomSource.nextInt2();
                String message = prefix + firstKept + ForwardDecoder.decode("",
                        (short) (~518 & suffixSeed | ~suffixSeed & 0x206),
                        (short) ((suffixStepSeed | 0x2e50) & (~suffixStepSeed | ~11856)));
                throw new IllegalArgumentException(message.toString());
            }

            // taken is clamped at zero, so a negative count never reaches lastNInts.
            int taken = input.length - firstKept;
            return IntArrays.lastNInts(input, taken < 0 ? 0 : taken);
        }

        return ListFactory.asIntList(new IntArrayCollection(input));
    }

    // maps a call code to its handler
    private Object dispatchSource(int code, final Object... params) {
        // result stays null in the subscribe case, so that path returns null.
        Subscribable2<T> result = null;
        int key = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 48:
                delegate.subscribe(new SingleDisposableObserver((ResultCallback11) params[0]));
                break;
            case 5974:
                result = delegate;
                break;
            default:
                return super.dispatch(key, params);
        }

        return result;
    }

    public static Object dispatchSourceStatic(int code, final Object... params) {
        // Only one remainder leads to selectIndices; any other remainder yields null instead of
        // reaching the superclass.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 67:
                return selectIndices((int[]) params[0], (KeyExtractor) params[1]);
            default:
                return null;
        }
    }

    @Override
    public void subscribeTo(ResultCallback11<? super Long> param1) {
        // The branch taken depends on the remainder of this fixed code after the reduction.
        dispatchSource(435252, param1);
    }

    @Override
    public Subscribable2<T> provideSource() {
        // Returns whatever dispatchSource yields for this code, cast to Subscribable2.
        return (Subscribable2) dispatchSource(5974);
    }

    public static final List checkNotNull(int[] values, KeyExtractor predicate) {
        // Public entry to selectIndices through dispatchSourceStatic; an unmatched remainder
        // returns null.
        return (List) dispatchSourceStatic(441865, values, predicate);
    }

    @Override
    public Object dispatch(int code, Object... params) {
        return dispatchSource(code, params);
    }
}
