/*
 * Two kinds of code share this file: a runnable action that, when run, passes Result2.empty() to a
 * stored handler, and static helpers that null-check inputs before building combined flows. Every
 * path goes through a switch on the selector reduced modulo 0x7c9f1820 XOR RandomSeeds.nextInt3(),
 * and a selector that lands on no case yields null. The instance switch wraps its body so that any
 * Throwable, checked or not, escapes unchanged through sneakyRethrow. The static helpers delegate
 * to Ops.combine or ManifestTrackLookup.buildRequest once their checks have run.
 */
package app.core;

/**
 * Action that hands {@code Result2.empty()} to the wrapped consumer when run.
 */
public final class EmitTask<T> implements RunnableAction {

    /**
     * Final, so each task always targets the handler given at construction.
     */
    public final Handler6< ? super Result2<T> > observer;

    public EmitTask(Handler6<? super Result2<T>> observer) {
        super();
        this.observer = observer;
    }

    /**
     * Case 4085 hands Result2.empty() to observer. The try catches anything the handler throws and
     * rethrows that same object without wrapping it.
     */
    private Object emitNext(int q, Object... b) {
        try {
            switch (q % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            case 4085:
                observer.handle(Result2.empty());
                return null;
            default:
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public void run() throws Exception {
        // The fixed selector 478853 is reduced inside emitNext, and only a result of 4085 emits.
        emitNext(478853);
    }

    @Override
    public Object dispatch(int q, Object... b) {
        return emitNext(q, b);
    }

    public static final ElementIterable combineElements(ElementIterable source, Combiner combiner) {
        return (ElementIterable) dispatchStatic(178040, source, combiner);
    }

    static public CombinedFlow createFlow(Subscribable2 s1, Subscribable2 s2, Subscribable2 s3, TriFunction combiner) {
        return (CombinedFlow) dispatchStatic(652809, s1, s2, s3, combiner);
    }


    // Routes a static call by its selector.
    static public Object dispatchStatic(int q, Object... args) {
        Object r_h;

        // Selector is reduced as elsewhere. Cases 3 and 2 assign r_h and break, while default
        // returns null directly.
        switch (q % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

        case 3: {
            Subscribable2 s1 = (Subscribable2) args[0];
            Subscribable2 s2 = (Subscribable2) args[1];
            Subscribable2 s3 = (Subscribable2) args[2];
            TriFunction _combiner = (TriFunction) args[3];

            short base = (short) (MaskSource.value() ^ 0xffffd632);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                // key becomes 2*base + count through two carry-add loops, and each output code
                // point is the input index plus that key.
                int key = base;
                int carry = base;
                while (carry != 0) {
                    int sum = key ^ carry;
                    carry = (key & carry) << 1;
                    key = sum;
                }
                int step = count;
                while (step != 0) {
                    int sum = key ^ step;
                    step = (key & step) << 1;
                    key = sum;
                }
                decoded[count] = mapper.fromIndex(key + index);
                int one = 1;
                while (one != 0) {
                    int sum = count ^ one;
                    one = (count & one) << 1;
                    count = sum;
                }
            }
            // Checks run in order s1, s2, s3, each with its own decoded message.
            ParamChecks.requireNonNull(s1, new String(decoded, 0, count));

            int firstSeed = OffsetSource.value();
            int secondSeed = OffsetSource.value();
            ParamChecks.requireNonNull(s2, TextDecoder.decode("", (short) ((firstSeed | 0x136) & (~firstSeed | ~310)),
                    (short) (~9343 & secondSeed | ~secondSeed & 0x247f)));

            int shiftSeed = ShiftSource.value();
            short shift = (short) (~-21115 & shiftSeed | ~shiftSeed & ~0x527a);
            int offsetSeed = ShiftSource.value();
            short offset = (short) ((offsetSeed | 0xfffffde9) & (~offsetSeed | ~-535));
            int[] decodedLast = new int["".length()];
            CodePointReader lastReader = new CodePointReader("");
            int lastCount = 0;
            while (lastReader.hasNext()) {
                int codePoint = lastReader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                int key = shift;
                int step = lastCount;
                while (step != 0) {
                    int sum = key ^ step;
                    step = (key & step) << 1;
                    key = sum;
                }
                // Here the key is shift + lastCount and the code point is index - key - offset.
                // For example, index 100, shift 3, lastCount 2 and offset 1 give 94.
                decodedLast[lastCount] = mapper.fromIndex(index - key - offset);
                lastCount++;
            }
            ParamChecks.requireNonNull(s3, new String(decodedLast, 0, lastCount));

            // ClassFactoryC unwraps the combiner before Ops.combine receives it ahead of the three
            // sources.
            r_h =  Ops.combine(ClassFactoryC.unwrap(_combiner), s1, s2, s3);
            break;
        }

        //combineElements
        case 2: {
            ElementIterable source = (ElementIterable)args[0];
            Combiner combiner = (Combiner)args[1];

            int sourceSeed = Sequence.nextInt();
            int nameSeed = Sequence.nextInt();
            NullChecks.checkNotNull( source , StringsHelper.decodeString("",(short) ((sourceSeed | 0xffffdaed) & (~sourceSeed | ~-9491)),(short) ((nameSeed | 0xffffad4f) & (~nameSeed | ~-21169))));

            short base = (short) (ShortKeySource.value() ^ 0xffffddb9);
            short offset = (short) (ShortKeySource.value() ^ 0xffff89bb);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                int key = base;
                int step = count;
                while (step != 0) {
                    int sum = key ^ step;
                    step = (key & step) << 1;
                    key = sum;
                }
                // value = index - (base + count) + offset, with the final addition done by the
                // carry loop below.
                int value = index - key;
                int addend = offset;
                while (addend != 0) {
                    int sum = value ^ addend;
                    addend = (value & addend) << 1;
                    value = sum;
                }
                decoded[count] = mapper.fromIndex(value);
                count = (count & 1) + (count | 1);
            }
            NullChecks.checkNotNull( combiner , new String(decoded, 0, count));

            // KeyExtractorHolder.INSTANCE is passed as the element mapper alongside the checked
            // source and combiner.
            r_h =    (  ManifestTrackLookup.buildRequest(source, combiner, (ElementMapper) KeyExtractorHolder.INSTANCE)  );
            break;
        } //end case
        default:
            return null;
        } //end switch
        return r_h;
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
