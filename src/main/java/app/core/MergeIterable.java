/*
 * Turns an Iterable of SingleSource objects into an Observable7 whose observer gets the combined
 * terminal events of all sources. On subscription the observer first receives a
 * CompositeDisposable2, then the iterable is walked once. Each element is null-checked and handed
 * one SafeSubscriber2 that every source shares, along with an AtomicInteger count of outstanding
 * work. Disposing the composite stops the walk at the next check. Any failure during the walk
 * drains the composite before the error is passed on.
 */
package app.core;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Observable from an Iterable of SingleSources.
 */
public final class MergeIterable extends Observable7 {
    public static long hashSeed = -502562646270949838L;
    public static long mixSeed = -7098360935104053232L;
    /**
     * A fresh iterator is requested on each subscription, because subscribeActual calls iterator()
     * every time. An exception thrown by iterator() goes straight to the observer.
     */
    public final Iterable<? extends SingleSource> sources;

    /**
     * Constructs a new instance with the given parameters.
     *
     * @param sources the sources to subscribe to
     */
    public MergeIterable(Iterable<? extends SingleSource> sources) {
        this.sources = sources;
    }

    /**
     * Null-checks array and selector, then passes the array to ArraySorting.sortedWith with a
     * SelectorComparator wrapping selector, and returns the list that call gives back.
     */
    public static final List sortedBy(Object[] array, Predicate2 selector) {
        int arraySeed = PadSource.get();
        short arrayKey = (short) (~-23594 & arraySeed | ~arraySeed & ~0x5c29);
        short arrayOffset = (short) (PadSource.get() ^ 0xffffdcb9);
        int[] arrayChars = new int["".length()];
        CodePointCursor arrayCursor = new CodePointCursor("");
        int arrayNameLength = 0;
        while (arrayCursor.hasMore()) {
            int codePoint = arrayCursor.nextCodePoint();
            GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
            arrayChars[arrayNameLength] = glyph.fromIndex(
                    glyph.toIndex(codePoint) - (arrayKey + arrayNameLength) + arrayOffset);
            arrayNameLength++;
        }
        NullChecks.checkParameter(array, new String(arrayChars, 0, arrayNameLength));
        int selectorSeed = MaskSource.get();
        short selectorKey = (short) ((selectorSeed | 0x68fe) & (~selectorSeed | ~26878));
        int[] selectorChars = new int["".length()];
        CodePointCursor selectorCursor = new CodePointCursor("");
        int selectorNameLength = 0;
        while (selectorCursor.hasMore()) {
            int codePoint = selectorCursor.nextCodePoint();
            GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
            selectorChars[selectorNameLength] = glyph.fromIndex(
                    selectorKey + selectorKey + selectorNameLength + glyph.toIndex(codePoint));
            selectorNameLength++;
        }
        NullChecks.checkParameter(selector, new String(selectorChars, 0, selectorNameLength));
        return ArraySorting.sortedWith(array, (Comparator) new SelectorComparator<>(selector));
    }

    /**
     * Returns b only when UnsignedOps.compare reports a as below b, so a tie returns a.
     */
    public static final long maxOf(long a, long b) {
        return UnsignedOps.compare(a, b) < 0 ? b : a;
    }

    /**
     * Subscribes to every source and merges their terminal events into the observer.
     *
     * @param observer the observer to deliver events
     */
    @Override
    @SuppressWarnings("unchecked")
    public void subscribeActual(ResultCallback9 observer) {
        CompositeDisposable2 composite = new CompositeDisposable2();
        // The observer holds the composite before any source is touched, so it can dispose it
        // during the walk, and the isCancelled2 checks below then stop the loop.
        observer.onSubscribe(composite);

        Iterator sourceIterator;
        try {
            sourceIterator = sources.iterator();
        } catch (Throwable e) {
            // No source is subscribed yet and the shared parent does not exist, so failures at
            // this stage go to the observer directly and nothing is drained.
            ErrorReporter3.report(e);
            observer.onError(e);
            return;
        }
        short iteratorKey = (short) (MaskSource.get() ^ 0x6416);
        int iteratorSeed = MaskSource.get();
        String iteratorMessage = MessageCipher.decode("", iteratorKey,
                (short) (~22197 & iteratorSeed | ~iteratorSeed & 0x56b5));
        Iterator it;
        try {
            it = NullGuard.requireNonNull(sourceIterator, iteratorMessage);
        } catch (Throwable e) {
            ErrorReporter3.report(e);
            observer.onError(e);
            return;
        }

        // Starts at one for the iteration itself.
        AtomicInteger wip = new AtomicInteger(1);
        // One parent instance serves every source, so all of them report through the same
        // observer, composite and wip counter.
        SafeSubscriber2 parent = new SafeSubscriber2(observer, composite, wip);

        while (true) {
            // Cancellation is rechecked before hasNext, before next and before subscribing. A
            // disposal during any of those calls ends the walk quietly, without signalling the
            // observer.
            if (composite.isCancelled2()) return;
            boolean hasNext;
            try {
                hasNext = it.hasNext();
            } catch (Throwable e) {
                ErrorReporter3.report(e);
                // The composite is drained before parent receives the error, and each failure
                // inside the loop keeps that same order.
                composite.drain();
                parent.onError(e);
                return;
            }
            if (!hasNext) {
                // An exhausted iterator is reported through parent with onComplete, and an empty
                // iterable reaches this on its first pass.
                parent.onComplete();
                return;
            }
            if (composite.isCancelled2()) return;
            Object next;
            try {
                next = it.next();
            } catch (Throwable e) {
                ErrorReporter3.report(e);
                composite.drain();
                parent.onError(e);
                return;
            }
            short itemKey = (short) (DispatchKey.get() ^ 0x1e8b);
            int itemSeed = DispatchKey.get();
            String itemMessage = HintCipher.decode("", itemKey, (short) (~4865 & itemSeed | ~itemSeed & 0x1301));
            SingleSource s;
            try {
                // A null element fails here and is handled like an iterator failure. A
                // non-SingleSource element fails the cast inside the same try, with the same
                // result.
                s = (SingleSource) NullGuard.requireNonNull(next, itemMessage);
            } catch (Throwable e) {
                ErrorReporter3.report(e);
                composite.drain();
                parent.onError(e);
                return;
            }
            if (composite.isCancelled2()) return;
            // The count is raised before the source receives parent, so a source that signals at
            // once has already been counted.
            wip.getAndIncrement();
            s.onSubscribe(parent);
        }
    }
}
