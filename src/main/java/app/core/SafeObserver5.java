/*
 * Watches a boundary source on behalf of a window subscriber. Each boundary item queues the
 * parent's COMPLETE_MARKER and may trigger a drain, while an error or completion is forwarded
 * once, guarded by the done flag. Two static helpers also live here: one wraps a short array as a
 * view and one returns the text after a delimiter.
 */
package app.core;

/**
 * Boundary observer that hands its signals to the parent window subscriber.
 */
public final class SafeObserver5<T, B>
        extends AtomicDisposable<B> {
    public static long seed = 466549804534799122L;

    public final WindowSubscriber2<T, B> downstream;

    /**
     * Set by the first error or completion; after that, items are ignored and later errors are
     * reported instead of forwarded.
     */
    public boolean done;

    public SafeObserver5(WindowSubscriber2<T, B> parent) {
        this.downstream = parent;
    }

    public static final ShortView asShortView(short[] values) {
        int keySeed = CipherTweak.value();
        ParameterChecks.checkNotNull(values, ArgumentDecoder.decode("", (short) (keySeed ^ 0xffffbaa6)));
        return ShortArrays.wrap(values, ShortWrapper.INSTANCE);
    }

    /**
     * Returns the part of {@code text} after the first {@code delimiter}, or
     * {@code missingDelimiterValue} when the delimiter is absent.
     */
    public static final String substringAfter(String text, char delimiter, String missingDelimiterValue) {
        // Decodes the parameter name for the null check.
        int keySeed = CipherSalt.value();
        short key = (short) (keySeed ^ 0xffffd325);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            chars[index] = codec.fromIndex(key + index + codec.toIndex(codePoint));
            index++;
        }
        ParameterChecks.checkNotNull(text, new String(chars, 0, index));
        ParameterChecks.checkNotNull(missingDelimiterValue, ParameterDecoder.decode("", (short) (CipherMask.value() ^ 0xffffa4fe), (short) (CipherMask.value() ^ 0xffffd7e1)));
        // An index of -1 means the delimiter is absent; for "key=value" with '=', the index is 3
        // and the substring from 4 gives "value".
        int delimiterIndex = TextSearch.indexOf(text, delimiter, 0, false, 6, null);
        if (delimiterIndex == -1) {
            return missingDelimiterValue;
        }
        String result = text.substring(delimiterIndex + 1, text.length());
        int resultKeySeed = CipherTweak.value();
        int resultStepSeed = CipherTweak.value();
        ValueChecks.checkNotNullValue(result, ResultDecoder.decode("", (short) (resultKeySeed ^ 0xffffd945), (short) (resultStepSeed ^ 0xffffa971)));
        return result;
    }

    /**
     * Called when the boundary signals an item.
     */
    @Override
    public void onNext(B t) {
        if (done) {
            return;
        }
        WindowSubscriber2<T, B> parent = downstream;
        // Queues the marker rather than the item itself; the parent is drained here only when
        // isTerminated returns true.
        parent.queue.offer(WindowSubscriber2.COMPLETE_MARKER);
        if (parent.isTerminated()) {
            parent.drain20();
        }
    }

    @Override
    public void onError3(Throwable t) {
        if (done) {
            ErrorReportingObserver.reportError(t);
            return;
        }
        // Set before forwarding, so a re-entrant signal cannot reach downstream a second time.
        done = true;
        downstream.onError3(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }
}
