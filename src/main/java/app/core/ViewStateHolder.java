/*
 * Switches a TourOverlay into a temporary layout and back in response to tagged PropertyMap
 * events. setListener sends each event to dispatchState, which picks a case from the selector
 * modulo a value mixed from RandomSeeds.nextInt3(). For one tag it saves the overlay's state,
 * removes its content view, stores the current themeResId in pendingIndex and lays out again with
 * the event's threshold; for the other tag it rebuilds the stored theme from the saved state and
 * resets pendingIndex to -1. applyState and applyHandler pass TouchOptions through the same
 * router, and two static helpers work on int arrays.
 */
package app.core;

import java.util.Map;

public class ViewStateHolder implements DispatchCallback {

    /**
     * The overlay whose views, theme, saved state and handlers the event cases mutate.
     */
    public final TourOverlay overlay;
    /**
     * -1 means no temporary layout is active; otherwise it holds the themeResId to restore when
     * the second tag arrives.
     */
    public int pendingIndex = -1;

    public ViewStateHolder(TourOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void setListener(PropertyMap event) {
        dispatchState(553853, event);
    }

    private void applyHandler(TouchOptions touchOptions) {
        dispatchState(389051, touchOptions);
    }

    private void applyState(TouchOptions touchOptions) {
        dispatchState(382455, touchOptions);
    }

    private Object dispatchState(int i, Object... objArr) {
        int i2 = i % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (i2) {
            case 3:
                TouchOptions touchOptions = (TouchOptions) objArr[0];
                // -1 marks an unset maxDistance and changes nothing; a value such as 100 goes to
                // updateStep and, when a progress bar exists, to setMax(100).
                if (touchOptions.maxDistance != -1) {
                    TourOverlay.updateStep(this.overlay, touchOptions.maxDistance);
                    if (this.overlay.progressBar != null) {
                        this.overlay.progressBar.setMax(touchOptions.maxDistance);
                    }
                    return null;
                }
                return null;
            case 5:
                TouchOptions touchOptions2 = (TouchOptions) objArr[0];
                // Same rule for progress: the overlay is updated even when progressBar is null,
                // and only the bar call is skipped.
                if (touchOptions2.progress != -1) {
                    TourOverlay.updateProgress(this.overlay, touchOptions2.progress);
                    if (this.overlay.progressBar != null) {
                        this.overlay.progressBar.setProgress(touchOptions2.progress);
                        return null;
                    }
                    return null;
                }
                return null;
            case 6551:
                PropertyMap property2 = (PropertyMap) objArr[0];
                String tag = property2.getTag();
                // c stays 65535 when neither tag matches, which reaches the default branch and
                // leaves the overlay untouched.
                char c = 65535;
                // The hash only narrows the candidates; equals confirms the tag, since different
                // strings can share a hash code.
                switch (tag.hashCode()) {
                    case -577331520:
                        if (tag.equals(StringLiteralDecoder.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x1956)))) {
                            c = 0;
                            break;
                        }
                        break;
                    case 1266588237: {
                        short tagKey = (short) (ClassIdStore.classId() ^ -23455);
                        int[] tagChars = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagLength = 0;
                        while (tagReader.hasMore()) {
                            int codePoint = tagReader.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            tagChars[tagLength] = mapper.fromValue(mapper.toValue(codePoint) + (tagKey ^ tagLength));
                            tagLength++;
                        }
                        if (tag.equals(new String(tagChars, 0, tagLength))) {
                            c = 1;
                            break;
                        }
                        break;
                    }
                }
                switch (c) {
                    case 0:
                        // When the event carries no TouchOptions, nothing changes, including
                        // keyHandler.
                        TouchOptions property3 = property2.getValue(QuadDecoder.decodeString("", (short) (Sequence.nextInt() ^ -4284)), TouchOptions.class);
                        if (property3 != null) {
                            // The layout swap runs only when a threshold is given and no swap is
                            // pending, so a second such event cannot overwrite the theme stored in
                            // pendingIndex; keyHandler below is still updated.
                            if (property3.threshold != -1 && this.pendingIndex == -1) {
                                // savedState is emptied first so entries from an earlier swap do
                                // not survive, then refilled from the step and overlay bundles,
                                // which receive the same map.
                                this.overlay.savedState.clear();
                                TourOverlay.hideContent(this.overlay);
                                this.overlay.savedState.putAll(TourOverlay.getOrCreateStepBundle(this.overlay, this.overlay.savedState));
                                this.overlay.savedState.putAll(TourOverlay.getOrCreateOverlayBundle(this.overlay, this.overlay.savedState));
                                // The current content view leaves hostView before setUpLayout
                                // builds the new layout.
                                this.overlay.hostView.removeView(this.overlay.contentView);
                                // The old theme must be stored before themeResId is overwritten:
                                // with themeResId 7 and threshold 12, pendingIndex becomes 7 and
                                // themeResId 12, and the second tag later restores 7.
                                this.pendingIndex = this.overlay.themeResId;
                                TourOverlay tourOverlay = this.overlay;
                                tourOverlay.themeResId = property3.threshold;
                                // Null state lays out the temporary theme without the saved
                                // bundles, which are kept for the restore.
                                TourOverlay.setUpLayout(tourOverlay, null, tourOverlay.themeResId);
                                if (property3.touchListener != null) {
                                    // Without a touchListener in the options, hostView keeps its
                                    // existing listener.
                                    this.overlay.hostView.setOnTouchListener(property3.touchListener);
                                }
                                // Runs after setUpLayout, so the values reach whatever progressBar
                                // the overlay holds once the new layout is set up.
                                applyState(property3);
                                applyHandler(property3);
                                // dragEnabled adds one tracker.track call with a text derived from
                                // a literal and a key from SeedStore.
                                if (property3.dragEnabled) {
                                    short trackKey = (short) (SeedStore.classSeed() ^ 0xffffa81a);
                                    int[] trackChars = new int["".length()];
                                    CodePointReader trackReader = new CodePointReader("");
                                    int trackLength = 0;
                                    while (trackReader.hasMore()) {
                                        int codePoint = trackReader.nextCodePoint();
                                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                        trackChars[trackLength] = mapper.fromValue(mapper.toValue(codePoint) - (trackKey + trackLength));
                                        trackLength++;
                                    }
                                    this.overlay.tracker.track(new String(trackChars, 0, trackLength));
                                }
                                this.overlay.skipAnimation = property3.clickEnabled;
                            }
                            // Set whenever options are present, even when the swap above was
                            // skipped.
                            this.overlay.keyHandler = property3.handler;
                        }
                        return null;
                    case 1:
                        // Only a pending swap is undone; without one, the event just clears
                        // keyHandler.
                        if (this.pendingIndex != -1) {
                            TourOverlay.hideContent(this.overlay);
                            this.overlay.hostView.removeView(this.overlay.contentView);
                            this.overlay.themeResId = this.pendingIndex;
                            TourOverlay tourOverlay2 = this.overlay;
                            // Rebuilds the stored theme with the saved state, then resets
                            // pendingIndex so the next first-tag event can swap again.
                            TourOverlay.setUpLayout(tourOverlay2, tourOverlay2.savedState, this.overlay.themeResId);
                            this.pendingIndex = -1;
                            // A fresh TouchHandler replaces any listener the temporary layout
                            // installed.
                            this.overlay.hostView.setOnTouchListener(new TouchHandler(this.overlay, null));
                            Map<String, Object> store = property2.getStore();
                            Object value = store.get(IndexCodec.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x52D0)));
                            // Options are reapplied only if the store holds a TouchOptions under
                            // that key; a missing or differently typed value skips them.
                            if (value instanceof TouchOptions) {
                                TouchOptions touchOptions3 = (TouchOptions) value;
                                applyState(touchOptions3);
                                applyHandler(touchOptions3);
                                if (touchOptions3.dragEnabled) {
                                    short trackKey = (short) (ClassIdStore.classId() ^ 0xffffe3bc);
                                    int[] trackChars = new int["".length()];
                                    CodePointReader trackReader = new CodePointReader("");
                                    int trackLength = 0;
                                    while (trackReader.hasMore()) {
                                        int codePoint = trackReader.nextCodePoint();
                                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                        trackChars[trackLength] = mapper.fromValue(mapper.toValue(codePoint) + (trackKey + trackKey + trackKey + trackLength));
                                        trackLength++;
                                    }
                                    this.overlay.tracker.track(new String(trackChars, 0, trackLength));
                                }
                                this.overlay.skipAnimation = touchOptions3.clickEnabled;
                            }
                        }
                        // keyHandler is cleared on every path of this case, whether or not a swap
                        // was pending.
                        this.overlay.keyHandler = null;
                        return null;
                    default:
                        return null;
                }
            default:
                return null;
        }
    }

    /** Returns the index of the last element, or -1 for an empty array. */
    public static final int lengthOf(int[] iArr) {
        // Goes through dispatchSize and unboxes its result to int.
        return (Integer) dispatchSize(145072, new Object[]{iArr});
    }

    @Override // app.core.DispatchCallback
    public Object dispatch80(int i, Object... objArr) {
        return dispatchState(i, objArr);
    }

    public static Object dispatchSize(int i, Object... objArr) {
        int i2 = i % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (i2) {
            case 4:
                int[] iArr = (int[]) objArr[0];
                short key = (short) (Sequence.nextInt() ^ -28600);
                short key2 = (short) (Sequence.nextInt() ^ -31470);
                int[] nameChars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int nameLength = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    nameChars[nameLength] = mapper.fromValue(mapper.toValue(codePoint) - (key + nameLength) - key2);
                    nameLength++;
                }
                NullChecks.checkNotNull(iArr, new String(nameChars, 0, nameLength));
                // iArr goes to NullChecks.checkNotNull before its length is read; for {5, 8, 2}
                // the result is 2.
                return iArr.length - 1;
            default:
                return null;
        }
    }

    /** A random index of the array (which is not empty). */
    public static int pickRandomIndex(int[] values) {
        // ThreadLocalRandom.nextInt(bound) returns 0 to length - 1 and throws
        // IllegalArgumentException for an empty array, whose bound is 0.
        return java.util.concurrent.ThreadLocalRandom.current().nextInt(values.length);
    }
}
