/*
 * Handles tag-bearing PropertyMap events by tearing down and rebuilding a TourOverlay's content:
 * one tag saves state, another restores it. Each tag is matched first by hash code, then by equals
 * against a string produced by a decoder helper. The save path refills overlay.savedState from the
 * step and overlay bundles, removes the content view and keeps the current theme in mode. The
 * restore path puts that theme back and rebuilds the layout from savedState, so a save must come
 * before a restore for mode to hold a real theme. Static helpers return the text after a file
 * name's last dot and merge Pair3 entries into a map.
 */
package app.core;

import android.os.Build;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class ViewStateRestorer implements DispatchCallback {

    /**
     * Theme resource id captured on save and reapplied on restore; it is 0 until the first save.
     */
    public int mode;
    public final TourOverlay overlay;

    public ViewStateRestorer(TourOverlay overlay) {
        this.overlay = overlay;
    }

    private Object applyMode(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap listener = (PropertyMap) os[0];
                String category = listener.getTag();
                int match = -1;
                // The hash code selects a candidate and equals confirms it. A tag that only
                // collides in hash leaves match at -1, and nothing happens.
                switch (category.hashCode()) {
                    case 1942688823:
                        if (category.equals(DualKeyDecoder.decode("",
                                (short) (SeedStore.classSeed() ^ 0xffffd324),
                                (short) (SeedStore.classSeed() ^ 0xffff8780)))) {
                            match = 0;
                        }
                        break;
                    case 1316367067:
                        if (category.equals(StringDecoder3.decode("", (short) (KeySeeds.seed() ^ 0xffffdfbd)))) {
                            match = 1;
                        }
                        break;
                    default:
                        break;
                }
                if (match == 0) {
                    // Cleared before refilling so keys from an earlier save do not carry into this
                    // one; hideContent runs before the bundles are gathered.
                    overlay.savedState.clear();

                    TourOverlay.hideContent(overlay);

                    overlay.savedState.putAll(TourOverlay.getOrCreateStepBundle(overlay, overlay.savedState));

                    overlay.savedState.putAll(TourOverlay.getOrCreateOverlayBundle(overlay, overlay.savedState));

                    overlay.hostView.removeView(overlay.contentView);

                    // Below API level 26 the overlay is rebuilt at once with LayoutIds.FALLBACK
                    // and no saved state. On 26 and above the content stays removed until the
                    // restore tag arrives.
                    mode = overlay.themeResId;
                    if (Build.VERSION.SDK_INT < 26) {
                        overlay.themeResId = LayoutIds.FALLBACK;
                        TourOverlay.setUpLayout(overlay, null, LayoutIds.FALLBACK);
                    }
                } else if (match == 1) {
                    TourOverlay.hideContent(overlay);

                    overlay.hostView.removeView(overlay.contentView);

                    // savedState is not cleared here, so a second restore without a new save
                    // rebuilds from the same state.
                    overlay.themeResId = mode;
                    TourOverlay.setUpLayout(overlay, overlay.savedState, overlay.themeResId);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch80(int i, Object... os) {
        return applyMode(i, os);
    }

    @Override
    public void setListener(PropertyMap listener) {
        applyMode(382409, listener);
    }

    public static String baseName(File file) {
        if (file == null) {
            return "";
        } else {
            String nameOfRecording = file.getName();
            // For example, clip.mp4 gives index 4 and returns mp4. A name with no dot gives -1, so
            // substring(0) returns the whole name unless -1 equals the compared value.
            int lastIndexOf = nameOfRecording.lastIndexOf('.');

            if (lastIndexOf != (LogUtils.nextInt() ^ 0x682a74fe)) {
                return nameOfRecording.substring(lastIndexOf + 1);
            } else {
                return "";
            }
        }
    }

    public static final Map mergeMaps(Map map, Pair3[] pairs) {
        // Returns whatever case 4 of buildMap gives, or null if 336298 lands on another remainder.
        return (Map) buildMap(336298, map, pairs);
    }

    public static Object buildMap(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                Map map = (Map) os[0];
                Pair3[] pairs = (Pair3[]) os[1];
                short seed = (short) (SeedGenerator.getSeed() ^ 5604);
                int[] codes = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int count = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    int step = seed + seed + count;
                    codes[count] = forCode.decodeStep(step + encodeStep);
                    count++;
                }
                NullChecks.checkNotNull(map, new String(codes, 0, count));
                NullChecks.checkNotNull(pairs, SplitKeyDecoder.decode("",
                        (short) (RandomSeeds.nextInt3() ^ 0x4990), (short) (RandomSeeds.nextInt3() ^ 0x4bb1)));
                Map result;
                // An empty input map takes its result straight from ByteArrayUtils.toMap on the
                // pairs. Otherwise a LinkedHashMap copy is filled by ProgressTracker.fillMap, so
                // the caller's map is left unchanged in that branch.
                if (map.isEmpty()) {
                    result = ByteArrayUtils.toMap(pairs);
                } else {
                    result = new LinkedHashMap(map);
                    ProgressTracker.fillMap(result, pairs);
                }
                return result;
            }
            default:
                return null;
        }
    }
}
