/*
 * Handles clicks on a CustomControlBar. While the bar's adapter is playing, a click pauses it and
 * registers two tracker callbacks, storing both returned values on the bar. The seek controller's
 * tracks are then shown on every click. Two static helpers sit beside the listener and share none
 * of its state: one groups a sequence's elements into per-key lists of transformed values, the
 * other combines four stream sources through a four-argument combiner. The listener holds only the
 * bar reference, and every field it changes lives on the bar.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Click listener that pauses running playback and refreshes the controller.
 */
public class PlaybackToggleListener implements View.OnClickListener {

    public static long classSeed = 6404226426336033100L;

    /**
     * Bar whose adapter, tracker, activeIndex and tracksCount onClick reads or writes; it is set
     * once at construction.
     */
    public final CustomControlBar owner;

    public PlaybackToggleListener(CustomControlBar owner) {
        this.owner = owner;
    }

    /**
     * Delegates to the one-argument constructor, so the marker plays no part in the listener's
     * state.
     */
    public PlaybackToggleListener(CustomControlBar owner, AccessMarker marker) {
        this(owner);
    }

    /**
     * Groups the elements of the source into lists of transformed values, keyed by the key selector.
     */
    public static final Map groupValuesInto(ElementSequence source, Map destination, KeyExtractor keySelector,
            KeyExtractor valueTransform) {
        int seed = SeedTable.current();
        short mask = (short) (seed ^ 0xffffd36a);
        int seed2 = SeedTable.current();
        short mask2 = (short) (seed2 ^ 0xffffc348);
        // decode the check message
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            codes[count] = codec.fromOffset(mask + count + offset + mask2);
            count++;
        }
        // Each of the four arguments goes through ContentEngine.checkNotNull with its own message
        // before the source is iterated.
        ContentEngine.checkNotNull(source, new String(codes, 0, count));
        ContentEngine.checkNotNull(destination, MapLabelDecoder.decode("",
                (short) (SeedState.getSeedIndex() ^ 0x574e), (short) (SeedState.getSeedIndex() ^ 0x68e5)));
        int seed3 = SeedStore.classSeed();
        short mask3 = (short) (seed3 ^ 0xfffff50b);
        int seed4 = SeedStore.classSeed();
        short mask4 = (short) (seed4 ^ 0xffffa156);
        // decode the check message
        int[] codes2 = new int["".length()];
        CodePointCursor cursor2 = new CodePointCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int shifted = codec.toOffset(codePoint) - (mask3 + count2);
            codes2[count2] = codec.fromOffset(shifted + mask4);
            count2++;
        }
        ContentEngine.checkNotNull(keySelector, new String(codes2, 0, count2));
        ContentEngine.checkNotNull(valueTransform, TransformLabelDecoder.decode("",
                (short) (SeedState.getSeedIndex() ^ 0x71ae)));
        // Each element is passed to two separate extractKey calls, one for the key and one for the
        // stored value. Example: for elements a1, b1, a2 whose key is their first letter, the
        // result is {a=[v(a1), v(a2)], b=[v(b1)]}, with each list kept in iteration order.
        for (Iterator iterator = source.iterator(); iterator.hasNext();) {
            Object element = iterator.next();
            Object key = keySelector.extractKey(element);
            // A key that maps to null counts as absent and gets a fresh list. A key that already
            // holds a list in destination has new values appended to that list, and any value
            // already there must be a List or the cast below throws ClassCastException.
            Object bucket = destination.get(key);
            if (bucket == null) {
                bucket = new ArrayList<>();
                destination.put(key, bucket);
            }
            ((List) bucket).add(valueTransform.extractKey(element));
        }
        // Returns the map that was passed in, now filled, not a new map.
        return destination;
    }

    /**
     * Adapts the combiner to a function and passes it, together with Observable4's buffer size and
     * the four sources in order, to StreamCombiner.combineLatest. The result is cast to
     * CombinedStream.
     */
    public static CombinedStream combineSources(StreamSource first, StreamSource second, StreamSource third,
            StreamSource fourth, Combiner4 combiner) {
        return (CombinedStream) StreamCombiner.combineLatest(CombinerAdapters.toFunction(combiner),
                Observable4.bufferSize(), first, second, third, fourth);
    }

    /**
     * Pausing and both tracker registrations happen only while the adapter reports playing. The
     * tracks are shown whichever branch runs.
     */
    @Override
    public void onClick(View v) {
        CustomControlBar.getLabel();
        int seed = SeedState.getSeedIndex();
        int seed2 = SeedState.getSeedIndex();
        ClickLabelDecoder.decode("", (short) (seed ^ 0x5e42), (short) (seed2 ^ 0x332d));
        if (owner.adapter.isPlaying()) {
            owner.adapter.pause();
            // The callback is built around this listener, which gives it a path back to the owning
            // bar.
            MapRewriter callback = new MapRewriter(this);
            // The value returned by register is stored in activeIndex. A later click while playing
            // registers again and overwrites it.
            owner.activeIndex = owner.tracker.register(LabelDecoder.decode("",
                    (short) (RandomSource.nextInt2() ^ 0xffff96ce), (short) (RandomSource.nextInt2() ^ 0xffff9acc)),
                    callback);
            TrackerFollowUp followUp = new TrackerFollowUp(this);
            short mask = (short) (SeedCounter.current() ^ 0xffffc28e);
            // decode the registration label
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int count = 0;
            // Each code point is converted to its GlyphCodec offset, shifted by its position XORed
            // with mask, and converted back. The resulting text becomes the label for the second
            // registration.
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                int shift = count ^ mask;
                codes[count] = codec.fromOffset(shift + offset);
                count++;
            }
            // The second registration's return value is stored in tracksCount.
            owner.tracksCount = owner.tracker.register(new String(codes, 0, count), followUp);
        }
        // Also runs on clicks made while nothing is playing.
        owner.adapter.seekController.showTracks();
    }
}
