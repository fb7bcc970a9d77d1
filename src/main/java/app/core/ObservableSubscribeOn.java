/*
 * Wraps an upstream source so that subscription work is handed to a scheduler. Two static helpers
 * sum an int array and find the single char in a sequence that satisfies a predicate. On
 * subscription the downstream observer first receives an AtomicObserver. A RemoveRunnable built
 * from this operator and that parent is then scheduled, and the scheduled handle is passed to
 * DisposableHelper.replace. Public methods box their arguments and pass an id to a dispatcher that
 * reduces it by a runtime key; unmatched instance ids go to the superclass.
 */
package app.core;

import java.util.NoSuchElementException;

public final class ObservableSubscribeOn<T> extends AbstractOperator<T, T> {
    public final AbstractScheduler2 scheduler;
    public ObservableSubscribeOn(UpstreamSource<T> source, AbstractScheduler2 scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    public static final int sum(int[] arr) {
        // Unboxes the dispatcher's result; if the matched body returned null, this would throw
        // NullPointerException.
        return (Integer) dispatchStatic(494815, new Object[] { arr });
    }

    /**
     * Returns the only char for which the selector yields true. Zero matches throw
     * NoSuchElementException, and two or more throw IllegalArgumentException.
     */
    public static final char single(CharSequence seq, KeyExtractor selector) {
        return (Character) dispatchStatic(475034, new Object[] { seq, selector });
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> observer) {
        dispatch82(494731, new Object[] { observer });
    }

    @Override
    public Object dispatch(int transitionId, Object... args) {
        return dispatch82(transitionId, args);
    }
    private Object dispatch82(int transitionId, Object[] args) {
        // The id is reduced by a runtime key to select the body.
        int caseId = transitionId % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        while (true) {
            switch (caseId) {
                case 181:
                    Subscriber2 observer = (Subscriber2) args[0];
                    // Each subscription gets one AtomicObserver, which sits between downstream and
                    // the scheduled work.
                    AtomicObserver parent = new AtomicObserver(observer);
                    // Downstream receives parent before anything is scheduled, so it already holds
                    // that handle when the RemoveRunnable can first run on the scheduler.
                    observer.onSubscribe(parent);
                    // The handle returned by scheduleDirect is passed with parent to
                    // DisposableHelper.replace, linking the scheduled task to the object
                    // downstream already has.
                    DisposableHelper.replace(parent, this.scheduler.scheduleDirect(new RemoveRunnable(this, parent)));
                    return null;
                default:
                    return super.dispatch(caseId, args);
            }
        }
    }

    public static Object dispatchStatic(int transitionId, Object... args) {
        // The id is reduced by a runtime key to select the body.
        switch (transitionId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                int[] array = (int[]) args[0];
                int seed1 = SeedState.getSeedIndex(); int seed2 = SeedState.getSeedIndex();
                NullChecks.checkNotNull(array, ObservableWrapper6.decodeString("", (short) (~4237 & seed1 | ~seed1 & 0x108d), (short) ((seed2 | 0x6587) & (~seed2 | ~25991))));
                int seed3 = SeedGenerator.getSeed();
                NullChecks.checkNotNull(array, StringDecoderB.decode("", (short) (~29810 & seed3 | ~seed3 & 0x7472)));
                int result = 0;
                // Adds each element with the carry loop. 32-bit overflow wraps as in int
                // arithmetic, so Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE, and an empty
                // array leaves 0.
                for (int element : array) {
                    int b = element;
                    int mask = result;
                    while (b != 0) {
                        int carry = mask & b;
                        mask = mask ^ b;
                        b = carry << 1;
                    }
                    result = mask;
                }
                return Counter.wrap(result);
            case 266:
                CharSequence seq = (CharSequence) args[0];
                KeyExtractor selector = (KeyExtractor) args[1];
                int seqSeed = SeedSequence.nextInt(); short xorKey = (short) ((seqSeed | 0xffffe432) & (~seqSeed | ~-7118));
                short stepKey = (short) (SeedSequence.nextInt() ^ 0xfffff4a9);
                int[] array$iv = new int["".length()];
                StringCharReader reader$iv = new StringCharReader("");
                int index$iv = 0;
                while (reader$iv.hasNext()) {
                    int x = reader$iv.nextChar();
                    CodecBase cb$iv = CodecBase.forCode(x);
                    // Each code point's offset is its position times stepKey, XORed with xorKey,
                    // so neighbouring positions get different offsets.
                    array$iv[index$iv] = cb$iv.decodeStep((index$iv * stepKey ^ xorKey) + cb$iv.encodeStep(x));
                    index$iv = index$iv + 1;
                }
                NullChecks.checkNotNull(seq, new String(array$iv, 0, index$iv));
                int stateSeed = SeedState.getSeedIndex(); short baseKey = (short) ((stateSeed | 0x2de2) & (~stateSeed | ~11746));
                int stateSeed2 = SeedState.getSeedIndex(); short offsetKey = (short) ((stateSeed2 | 0x1d89) & (~stateSeed2 | ~7561));
                int[] array$iv2 = new int["".length()];
                StringCharReader reader$iv2 = new StringCharReader("");
                int index$iv2 = 0;
                while (reader$iv2.hasNext()) {
                    int x = reader$iv2.nextChar();
                    CodecBase cb$iv = CodecBase.forCode(x);
                    int encoded = cb$iv.encodeStep(x); int sum = baseKey; int addend = index$iv2;
                    while (addend != 0) {
                        int carry = sum & addend;
                        sum = sum ^ addend;
                        addend = carry << 1;
                    }
                    // Both the per-position sum and the fixed offsetKey are subtracted here, where
                    // the other messages in this file add their offsets.
                    array$iv2[index$iv2] = cb$iv.decodeStep(encoded - sum - offsetKey);
                    index$iv2 = index$iv2 + 1;
                }
                NullChecks.checkNotNull(selector, new String(array$iv2, 0, index$iv2));
                // isFound records whether any match has been seen, which tells a second match
                // apart from the first regardless of what result holds.
                boolean isFound$iv = false;
                Character result$iv = null;
                for (int i$iv = 0; i$iv < seq.length(); i$iv++) {
                    char item$iv = seq.charAt(i$iv);
                    // The selector's result is cast to Boolean and unboxed; a null or non-Boolean
                    // return throws.
                    if (((Boolean) selector.extractKey(Character.valueOf(item$iv))).booleanValue()) {
                        // The scan stops at the second match and later chars are never tested.
                        // Example: for "aab" with a test for 'a', index 1 throws and 'b' is not
                        // examined.
                        if (isFound$iv) {
                            int messageSeed = RandomSeeds.nextInt3(); short messageKey = (short) ((messageSeed | 0x5565) & (~messageSeed | ~21861));
                            int[] array$iv3 = new int["".length()];
                            StringCharReader reader$iv3 = new StringCharReader("");
                            int index$iv3 = 0;
                            while (reader$iv3.hasNext()) {
                                int x = reader$iv3.nextChar();
                                CodecBase cb$iv = CodecBase.forCode(x);
                                int encoded = cb$iv.encodeStep(x);
                                array$iv3[index$iv3] = cb$iv.decodeStep(encoded + (messageKey ^ index$iv3));
                                index$iv3 = index$iv3 + 1;
                            }
                            String msg$iv = new String(array$iv3, 0, index$iv3);
                            throw new IllegalArgumentException(msg$iv);
                        }
                        isFound$iv = true;
                        result$iv = item$iv;
                    }
                }
                if (isFound$iv) {
                    // result was set together with isFound, so on this path the check only ever
                    // sees a non-null value.
                    RefreshTask2.requireNonNull(result$iv, CipherUtils.decryptString("", (short) (HighSeedSource.seedHigh() ^ 0xffff8b17)));
                    return Character.valueOf(result$iv.charValue());
                }
                // Reached only when no char matched, which includes an empty sequence.
                int missSeed = IntSource.next(); short missKey = (short) ((missSeed | 0xffffce12) & (~missSeed | ~-12782));
                int[] array$iv4 = new int["".length()];
                StringCharReader reader$iv4 = new StringCharReader("");
                int index$iv4 = 0;
                while (reader$iv4.hasNext()) {
                    int x = reader$iv4.nextChar();
                    CodecBase cb$iv = CodecBase.forCode(x);
                    int encoded = cb$iv.encodeStep(x);
                    short[] table = JsonMapAccessor.decodeTable;
                    // The key for this message mixes a table entry, picked by the position modulo
                    // the table length, with missKey plus the position.
                    short tableValue = table[index$iv4 % table.length];
                    int sum = missKey; int addend = index$iv4;
                    while (addend != 0) {
                        int carry = sum & addend;
                        sum = sum ^ addend;
                        addend = carry << 1;
                    }
                    array$iv4[index$iv4] = cb$iv.decodeStep(encoded - (sum ^ tableValue));
                    index$iv4 = index$iv4 + 1;
                }
                String msg$iv2 = new String(array$iv4, 0, index$iv4);
                throw new NoSuchElementException(msg$iv2);
            default:
                return null;
        }
    }
}
