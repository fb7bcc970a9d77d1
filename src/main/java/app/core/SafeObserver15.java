/*
 * Watches a second source on behalf of a CombineOperator. Its upstream handle is stored in slot 1
 * of the shared DisposableArray, and any item, error or completion from that source drains the
 * array and ends the serialized downstream. An item ends the downstream with completion, while an
 * error passes the same throwable on. Two static helpers sit alongside: joinTo writes an int array
 * into an Appendable with separator, prefix, postfix and an optional limit, and toArray
 * null-checks a collection before delegating.
 */
package app.core;

import java.io.IOException;
import java.util.Collection;

/**
 * Observer of the other source: any signal from it disposes the shared
 * resources and terminates the serialized downstream.
 */
public class SafeObserver15 implements Subscriber2 {

    public final SerialSubscriberWrapper downstream;

    public final CombineOperator parent;

    /**
     * Shared with the operator. This observer writes only slot 1 but drains the whole array on
     * every signal.
     */
    public final DisposableArray resources;
    /**
     * Constructs a SafeObserver15 wrapping the given downstream observer.
     *
     * @param parent the parent operator
     * @param resources the shared resources
     * @param downstream the downstream observer
     */
    public SafeObserver15(CombineOperator parent, DisposableArray resources, SerialSubscriberWrapper downstream) {
        this.parent = parent;
        this.resources = resources;
        this.downstream = downstream;
    }

    /**
     * Every reference parameter except transform is null-checked first. A negative limit means no
     * limit, and a null transform falls back to String.valueOf.
     */
    public static final Appendable joinTo(int[] array, Appendable buffer, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Predicate2 transform) {
        try {
            int arraySeed = SaltSource.get();
            NullChecks.checkParameter(array,
                    TextCipher.decode("", (short) ((arraySeed | 0xffffd881) & (~arraySeed | ~-10111))));
            int bufferSeed = OffsetSource.get();
            short bufferKey = (short) ((bufferSeed | 0x2f22) & (~bufferSeed | ~12066));
            int[] bufferChars = new int["".length()];
            CodePointCursor bufferCursor = new CodePointCursor("");
            int bufferLength = 0;
            while (bufferCursor.hasMore()) {
                int codePoint = bufferCursor.nextCodePoint();
                GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
                bufferChars[bufferLength] = glyph.fromIndex(glyph.toIndex(codePoint) - (bufferKey + bufferLength));
                bufferLength++;
            }
            NullChecks.checkParameter(buffer, new String(bufferChars, 0, bufferLength));
            NullChecks.checkParameter(separator, LabelCipher.decode("", (short) (OffsetSource.get() ^ 0x7120)));
            int prefixSeed = SaltSource.get();
            NullChecks.checkParameter(prefix,
                    NameCipher.decode("", (short) (~-19087 & prefixSeed | ~prefixSeed & ~0x4a8e)));
            int postfixBaseSeed = SaltSource.get();
            short postfixBase = (short) (~-32611 & postfixBaseSeed | ~postfixBaseSeed & ~0x7f62);
            int postfixOffsetSeed = SaltSource.get();
            short postfixOffset = (short) ((postfixOffsetSeed | 0xfffffe10) & (~postfixOffsetSeed | ~-496));
            int[] postfixChars = new int["".length()];
            CodePointCursor postfixCursor = new CodePointCursor("");
            int postfixLength = 0;
            while (postfixCursor.hasMore()) {
                int codePoint = postfixCursor.nextCodePoint();
                GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
                postfixChars[postfixLength] = glyph.fromIndex(
                        postfixBase + postfixLength + glyph.toIndex(codePoint) - postfixOffset);
                postfixLength++;
            }
            NullChecks.checkParameter(postfix, new String(postfixChars, 0, postfixLength));
            int truncatedSeed = PadSource.get();
            short truncatedBase = (short) (~-1952 & truncatedSeed | ~truncatedSeed & ~0x79f);
            short truncatedStep = (short) (PadSource.get() ^ 0xffffc153);
            int[] truncatedChars = new int["".length()];
            CodePointCursor truncatedCursor = new CodePointCursor("");
            int truncatedLength = 0;
            while (truncatedCursor.hasMore()) {
                int codePoint = truncatedCursor.nextCodePoint();
                GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
                short[] table = KeyTable.entries;
                int mask = table[truncatedLength % table.length] ^ (truncatedLength * truncatedStep + truncatedBase);
                truncatedChars[truncatedLength] = glyph.fromIndex(glyph.toIndex(codePoint) - mask);
                truncatedLength++;
            }
            NullChecks.checkParameter(truncated, new String(truncatedChars, 0, truncatedLength));
            buffer.append(prefix);
            int count = 0;
            // The separator is written before the limit test, so a cut-off list still ends with
            // one separator. For example, {1, 2, 3} with limit 2, separator ", ", prefix "[",
            // postfix "]" and truncated "..." gives "[1, 2, ...]".
            for (int element : array) {
                count++;
                if (count > 1) {
                    buffer.append(separator);
                }
                // count goes above limit only when there are more than limit elements. With
                // exactly limit elements the loop ends normally and no truncation marker is
                // written.
                if (limit >= 0 && count > limit) {
                    break;
                }
                if (transform != null) {
                    // The transform result is cast to CharSequence, so a transform that returns
                    // anything else fails with ClassCastException.
                    buffer.append((CharSequence) transform.extractKey(Integer.valueOf(element)));
                } else {
                    buffer.append((CharSequence) String.valueOf(element));
                }
            }
            // This repeats the loop's test to decide whether truncated is written. An empty array
            // writes only prefix followed by postfix.
            if (limit >= 0 && count > limit) {
                buffer.append(truncated);
            }
            buffer.append(postfix);
            return buffer;
        } catch (IOException e) {
            // An IOException from the Appendable leaves the method unchecked through rethrow, so
            // callers need no throws clause.
            throw rethrow(e);
        }
    }

    /**
     * Null-checks collection, then returns whatever CollectionArrays.toArray produces for it.
     */
    public static final Object[] toArray(Collection collection) {
        short collectionKey = (short) (TweakSource.get() ^ 0xffffae9c);
        int[] collectionChars = new int["".length()];
        CodePointCursor collectionCursor = new CodePointCursor("");
        int collectionLength = 0;
        while (collectionCursor.hasMore()) {
            int codePoint = collectionCursor.nextCodePoint();
            GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
            collectionChars[collectionLength] = glyph.fromIndex(glyph.toIndex(codePoint) - (collectionKey ^ collectionLength));
            collectionLength++;
        }
        NullChecks.checkParameter(collection, new String(collectionChars, 0, collectionLength));
        return CollectionArrays.toArray(collection);
    }

    @Override
    public void onSubscribe(Drainable d) {
        // Slot 1 holds this source's handle, so the drain on any later signal includes it.
        resources.setResource(1, d);
    }

    @Override
    public void onNext(Object item) {
        // Any item from the other source ends the sequence.
        resources.drain();
        // The drain comes before the downstream call, so the shared array is drained before the
        // downstream sees completion.
        downstream.onComplete();
    }

    @Override
    public void onError3(Throwable e) {
        // Errors take the same drain-first path and pass the throwable through unchanged.
        resources.drain();
        downstream.onError3(e);
    }

    @Override
    public void onComplete() {
        resources.drain();
        downstream.onComplete();
    }

    /** Throws the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is thrown as it
        // is. The RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
