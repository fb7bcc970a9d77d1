/*
 * Lists which part of a label sequence a rule covers. This is done in two parts: a stage whose
 * subscribeActual routes each downstream subscriber to next through a SafeSubscriber7 that also
 * holds source, and two static helpers over sequences. collectMatching maps each character of a
 * CharSequence to an Iterable and adds every element to the caller's collection. findFirst returns
 * a Counter only when exactly one element of an int array satisfies the predicate. Both helpers
 * reject null arguments through MessageTask.checkNotNull before any work is done.
 */
package app.core;

import java.util.Collection;

public final class PipelineStage<T, U> extends Observable3<T> {

    /**
     * Stored here only to be handed to each SafeSubscriber7. It is never subscribed to directly.
     */
    public final Listenable<T> source;
    /**
     * The upstream that subscribeActual actually subscribes to.
     */
    public final Source5<U> next;

    public PipelineStage(Listenable<T> source, Source5<U> next) {
        this.source = source;
        this.next = next;
    }

    @Override
    public void subscribeActual(final ResultCallback11<? super T> downstream) {
        // Every subscription creates a fresh wrapper, so no subscriber state is shared between
        // downstreams.
        next.subscribe(new SafeSubscriber7<>(downstream, source));
    }

    /**
     * Mutates and returns the same output collection rather than a new one. The mapper's result
     * for each character is cast to Iterable, so a mapper that returns anything else fails with
     * ClassCastException.
     */
    public static final Collection collectMatching(
            CharSequence items, Collection output, KeyExtractor mapper) {
        // Two per-call shorts derived from KeySource feed the character loop below, which builds
        // the message text for the null check on items.
        short key = (short) (KeySource.nextKey() ^ 0x4ecf);
        short step = (short) (KeySource.nextKey() ^ 0x10bf);
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int j = 0;
        while (reader.hasNext()) {
            int c = reader.nextChar();
            CodecBase codec = CodecBase.forCode(c);
            int code = codec.encodeStep(c);
            short mask = KeyTable.values[j % KeyTable.values.length];
            // Each output code combines the table entry at j (wrapping with modulo) with key twice
            // plus j times step and the encoded character.
            codes[j] = codec.decodeStep((mask ^ (key + key + j * step)) + code);
            j++;
        }
        // The null checks run in parameter order, so a null items argument is reported before
        // output or mapper are looked at.
        MessageTask.checkNotNull(items, new String(codes, 0, j));

        short outputKey = (short) (SeedState.getSeedIndex() ^ 0x5a8e);
        short outputOffset = (short) (SeedState.getSeedIndex() ^ 0x734);
        int[] outputCodes = new int["".length()];
        StringCharReader outputReader = new StringCharReader("");
        int k = 0;
        while (outputReader.hasNext()) {
            int c = outputReader.nextChar();
            CodecBase codec = CodecBase.forCode(c);
            outputCodes[k] = codec.decodeStep(outputKey + k + codec.encodeStep(c) + outputOffset);
            k++;
        }
        MessageTask.checkNotNull(output, new String(outputCodes, 0, k));

        MessageTask.checkNotNull(mapper, LabelCipher.decode("", (short) (DispatchKey.value() ^ 0x2de3), (short) (DispatchKey.value() ^ 0x6ab1)));
        for (int i = 0; i < items.length(); i++) {
            // Characters are visited in index order, so output receives the mapped elements in
            // that order. A duplicate element is added again only if the collection type allows
            // it.
            CollectionOps.addAll(output, (Iterable) mapper.extractKey(items.charAt(i)));
        }
        return output;
    }

    /**
     * Despite the name, this behaves as a single-match search. It returns null when no element
     * matches and also when two or more match.
     */
    public static final Counter findFirst(int[] collection, KeyExtractor predicate) {
        int seed = MersenneTwisterRandom.randomInt();
        int seed2 = MersenneTwisterRandom.randomInt();
        MessageTask.checkNotNull(collection, ArgumentCipher.decode("", (short) (seed ^ -2173), (short) (seed2 ^ 0xffffa834)));
        MessageTask.checkNotNull(predicate, BooleanSingleWrapper.decryptString("", (short) (SeedState.getSeedIndex() ^ 0x392d)));
        Counter first = null;
        boolean found = false;
        for (int idx : collection) {
            int value = Counter.fromRaw(idx);
            // The predicate must return a Boolean; a null result throws on unboxing, and any other
            // type throws ClassCastException.
            if ((Boolean) predicate.extractKey(Counter.box(value))) {
                if (found) {
                    // A second match stops the scan at once. For example, with [3, 5, 7] and a
                    // predicate true for 5 and 7, the call returns null at 7.
                    return null;
                }
                first = new Counter(value);
                found = true;
            }
        }
        // Reached after a full scan with no match, which includes an empty array.
        if (!found) {
            return null;
        }
        return first;
    }

}
