/*
 * Tracks pending additions and removals of elements in two lists and tells a change sink whenever
 * a field's contents change. An add cancels a pending removal of the same element, and a remove
 * cancels a pending addition. The sink is told only when a change is recorded, not when one is
 * cancelled. Two static helpers, one collecting a sequence into a set and one wrapping a stream,
 * share no state with the tracking instance.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Records elements added to and removed from a collection and reports each change.
 */
public class ChangeTrackingSet<T, E> implements ChangeSource<E> {
    public final ChangeSink<T> notifier;

    public final FieldDescriptor<T, ?> source;
    public final Collection<E> added;
    public final Collection<E> removed;

    public ChangeTrackingSet(ChangeSink<T> notifier, FieldDescriptor<T, ?> source) {
        this.notifier = notifier;
        this.source = source;
        this.added = new ArrayList<>();
        this.removed = new ArrayList<>();
    }

    /**
     * Collects into a LinkedHashSet so the result keeps the sequence's order and drops duplicates,
     * then passes it to ReadOnlySets.optimize.
     */
    public static final Set toSet(ItemSequence sequence) {
        return ReadOnlySets.optimize((Set) SequenceCollector.collectInto(sequence, (Collection) new LinkedHashSet<>()));
    }

    public static TransformedStream transformSource(Publisher source, ThrowingFunction3 mapper) {
        // Builds the check message from its encoded form.
        int seed = KeySeed.current();
        short key = (short) (~-11551 & seed | ~seed & ~0x2d1e);
        int[] codes = new int["".length()];
        GlyphCursor cursor = new GlyphCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int glyph = cursor.next();
            GlyphTable table = GlyphTable.of(glyph);
            int code = table.codeOf(glyph);
            codes[count] = table.glyphOf(code - (key + count));
            count++;
        }
        // Rejects a null mapper first, then a null source, each with its own message.
        NullGuard.require(mapper, new String(codes, 0, count));
        int sourceSeed = KeySeed.current();
        NullGuard.require(source,
                StringKeyDecoder.decode("",
                        (short) (~-17266 & sourceSeed | ~sourceSeed & ~0x4371)));
        // Wraps the source in a stage that prefetches 16 items, applies the mapper through an
        // adapter, and passes the result to AssemblyHooks.
        return AssemblyHooks.wrap(new PrefetchingSource<>(source, 16).transform(new MapperAdapter<>(mapper), false));
    }

    @Override
    public void clear() {
        added.clear();
        removed.clear();
    }

    /**
     * Adding x after removing x just deletes x from removed, with no notification. ArrayList.add
     * always returns true, so any other add is recorded and sent to the sink.
     */
    @Override
    public void addItem(E element) {
        ValueBinder2.checkNotNull(element);
        if (!removed.remove(element) && added.add(element)) {
            notifier.setState(source, AccessMode.CHANGED);
        }
    }

    /**
     * Mirrors addItem: a remove cancels a pending add silently, and otherwise it is recorded and
     * sent to the sink.
     */
    @Override
    public void removeItem(E element) {
        ValueBinder2.checkNotNull(element);
        if (!added.remove(element) && removed.add(element)) {
            notifier.setState(source, AccessMode.CHANGED);
        }
    }

}
