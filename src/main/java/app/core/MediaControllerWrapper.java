/*
 * Adapts a TourOverlay to the MediaControllerView interface for a PlaylistPlayerView, and holds
 * two static collection helpers. Each interface method passes a fixed opcode to dispatchView.
 * dispatchView reduces the opcode modulo a value derived at runtime and runs the matching case.
 * The cases report visibility, return the overlay, show it, clear its state, or refuse an attach.
 * addChars and sumLongs go through dispatchCompute in the same way. The cases read the mutable
 * controller field each time they run, so replacing it changes what every later call acts on.
 */
package app.core;

import android.widget.MediaController;

import java.util.Collection;

public class MediaControllerWrapper implements MediaControllerView {
    /**
     * Public and mutable, and read when each case runs. Any case that touches it needs it to be
     * non-null at that moment.
     */
    public TourOverlay controller;
    /**
     * Kept from construction and read by none of the shown cases.
     */
    public final PlaylistPlayerView playerView;

    public MediaControllerWrapper(PlaylistPlayerView playerView, TourOverlay controller) {
        this.playerView = playerView;
        this.controller = controller;
    }

    /**
     * Cases that only break, and opcodes that match no case, return null. A caller that unboxes or
     * casts the result depends on reaching a case that returns a value of the expected type.
     */
    private Object dispatchView(int opcode,Object... params) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2931:
                return this.controller.isShowing();

            case 5288:
                break;
            // Re-enters dispatchView through the public isShowing and then through either refresh
            // or detach. Because this case has no break, it then falls into the next case, which
            // only breaks.
            case 5400:
                if(this.isShowing()) {
                    this.refresh();
                }else{
                    this.detach();
                }
            case 5434:
                break;
            case 6313:
                // Returns the stored overlay itself, and callers cast it to the type they expect.
                return this.controller;
            case 6340:
                this.controller.show();
                break;
            case 6396:
                // The control argument is read and then discarded, because this case always throws
                // UnsupportedOperationException.
                MediaController.MediaPlayerControl playerControl =(MediaController.MediaPlayerControl)params[0];
                throw new UnsupportedOperationException(OnFetchCallback.decryptString("", (short)(RandomSeeds.nextInt3() ^ 32586), (short)(RandomSeeds.nextInt3() ^ 21632)));
            case 6441:
                break;
            case 6532:
                this.controller.clearState();
        }
        return null;
    }

    @Override
    public TourOverlay getOverlay() {
        return(TourOverlay)this.dispatchView(157975, new Object[0]);
    }


    @Override
    public void detach() {
        this.dispatchView(296476, new Object[0]);
    }

    @Override
    public  MediaController getMediaController() {
        // The cast succeeds only when the reached case returns null or an object that is a
        // MediaController.
        return (MediaController)this.dispatchView(329547, new Object[0]);
    }

    @Override
    public boolean isShowing() {
        return (Boolean)this.dispatchView(602985, new Object[0]);
    }
    /**
     * Returns the same destination it was given, so calls can be chained.
     */
    public static final Collection addChars(CharSequence receiver, Collection destination) {
        return (Collection)dispatchCompute(309921,   receiver,  destination);
    }

    @Override
    public Object dispatch(int opcode, Object... params) {
        return this.dispatchView( opcode, params);
    }
    @Override
    public void refresh() {
        this.dispatchView(415360, new Object[0]);
    }
    /**
     * The selector sees each element boxed as a Long, and its result is read as a Number.
     */
    public static final long sumLongs(long[] receiver, KeyExtractor selector) {
        return (Long)dispatchCompute(633026,   receiver,  selector);
    }

    public static Object dispatchCompute(int opcode, Object... params) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                long[] values = (long[])params[0];

                KeyExtractor selector = (KeyExtractor)params[1];
                {
                    short valuesKey = (short)(Sequence.nextInt() ^ 0xffffbbfb);
                    short valuesStep = (short)(Sequence.nextInt() ^ 0xffff9c84);
                    int[] valuesChars = new int["".length()];
                    CodePointReader valuesReader = new CodePointReader("");
                    int valuesLength = 0;
                    while (valuesReader.hasNext()) {
                        int codePoint = valuesReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        valuesChars[valuesLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (valuesLength * valuesStep ^ valuesKey));
                        valuesLength++;
                    }
                    // Both arguments are null-checked before the array length is read or the
                    // selector is called.
                    MessageTask.checkNotNull(values, new String(valuesChars, 0, valuesLength));
                    short selectorKey = (short)(SeedStore.classSeed() ^ 0xffff9e6b);
                    short selectorShift = (short)(SeedStore.classSeed() ^ 0xffffe148);
                    int[] selectorChars = new int["".length()];
                    CodePointReader selectorReader = new CodePointReader("");
                    int selectorLength = 0;
                    while (selectorReader.hasNext()) {
                        int codePoint = selectorReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        selectorChars[selectorLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (selectorKey + selectorLength) + selectorShift);
                        selectorLength++;
                    }
                    MessageTask.checkNotNull(selector, new String(selectorChars, 0, selectorLength));
                    // Uses plain long addition, so a total beyond Long.MAX_VALUE wraps to a
                    // negative number without error. For example, {1, 2, 3} with an identity
                    // selector gives 6, and an empty array gives 0.
                    long sum = 0L;
                    int count = values.length;

                    for(int index = 0; index < count; ++index) {
                        // Reading through Number lets the selector return any numeric type. For
                        // example, an Integer 4 adds 4.
                        long value = ((Number)selector.extractKey(Boxing.boxLong(ArrayReads.longAt(values, index)))).longValue();
                        sum = sum+ value;
                    }

                    return sum;
                }
            case 3:
                CharSequence sequence = (CharSequence)params[0];
                Collection destination = (Collection)params[1];

                short sequenceKey = (short)(SeedCounter.next() ^ 0xffffa6fd);
                int[] sequenceChars = new int["".length()];
                CodePointReader sequenceReader = new CodePointReader("");
                int sequenceLength = 0;
                while (sequenceReader.hasNext()) {
                    int codePoint = sequenceReader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    sequenceChars[sequenceLength] = mapper.fromOffset(sequenceKey + sequenceKey + sequenceLength + mapper.toOffset(codePoint));
                    sequenceLength++;
                }
                // The sequence and destination are checked for null before any character is read.
                MessageTask.checkNotNull(sequence, new String(sequenceChars, 0, sequenceLength));

                short destinationKey = (short)(SeedStore.classSeed() ^ 0xffffdb50);
                short destinationStep = (short)(SeedStore.classSeed() ^ 0xfffffbad);
                int[] destinationChars = new int["".length()];
                CodePointReader destinationReader = new CodePointReader("");
                int destinationLength = 0;
                while (destinationReader.hasNext()) {
                    int codePoint = destinationReader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    destinationChars[destinationLength] = mapper.fromOffset((destinationLength * destinationStep ^ destinationKey) + mapper.toOffset(codePoint));
                    destinationLength++;
                }
                MessageTask.checkNotNull(destination, new String(destinationChars, 0, destinationLength));

                // Chars are added in index order as boxed Character values. "ab" added to an empty
                // list gives [a, b], and a Set destination keeps only one copy of each repeated
                // char.
                for(int index = 0; index < sequence.length(); ++index) {
                    char toAdd = sequence.charAt(index);
                    destination.add(Character.valueOf(toAdd));
                }

                return destination;
        }
        return null;
    }

    @Override
    public void show() {
        this.dispatchView(513026, new Object[0]);
    }
    @Override
    public void hide() {
        this.dispatchView(513138, new Object[0]);
    }


    @Override
    public void release() {
        this.dispatchView( 407668, new Object[0]);
    }
    @Override
    public void attach(MediaController.MediaPlayerControl playerControl) {
        // The control is passed as the only parameter, so a case that handles it reads it at
        // params[0].
        this.dispatchView(85524, playerControl);
    }
}
