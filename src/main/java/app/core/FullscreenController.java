/*
 * Reacts to the host page view's fullscreen state when setListener is called, and offers two
 * static helpers: a hit test over a view tree and a copy of a float array into an ordered set.
 * When the page view reports that it is not fullscreen, setListener shows the action bar, toggles
 * the window's fullscreen flag, and restores the width and height saved on the host. It then
 * clears those saved values and sends a tracking event with the host's position map. When it
 * reports fullscreen, only throwaway text is built, and with no fullscreen state nothing happens.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.brightcove.player.event.Default;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class FullscreenController implements DispatchCallback {

    /**
     * Host whose page view, window, saved size values and tracker this controller reads, and
     * changes when leaving fullscreen.
     */
    public final ActionBarHelper host;

    public FullscreenController(ActionBarHelper host) {
        this.host = host;
    }

    /**
     * The marker argument is ignored; this only delegates to the one-argument constructor.
     */
    public FullscreenController(ActionBarHelper host, ConstructorMarker marker) {
        this(host);
    }

    // Finds the view containing the point, searching children before the view itself.
    public static View findViewAt(View layout, int r, int c) {
        if (layout instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) layout;
            // Children are scanned in index order and the first match wins: a nested group counts
            // only if its own search returns a shown view, while a leaf counts on containsPoint
            // alone. A group with no shown hit does not stop the scan, and when no child matches,
            // the layout itself is tested last.
            for (int i = 0; i < group.getChildCount(); i++) {
                View candidate = group.getChildAt(i);
                if (candidate instanceof ViewGroup) {
                    View nested = findViewAt(candidate, r, c);
                    if (nested != null && nested.isShown()) {
                        return nested;
                    }
                } else if (BitmapAsset.containsPoint(candidate, r, c)) {
                    return candidate;
                }
            }
        }
        return BitmapAsset.containsPoint(layout, r, c) ? layout : null;
    }

    /**
     * Remainder 3 runs findViewAt and 4 runs collectFloats; other remainders return null.
     */
    public static Object dispatchStatic(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ KeyProvider.xorKey())) {
            case 3:
                return findViewAt((View) os[0], (Integer) os[1], (Integer) os[2]);
            case 4:
                return collectFloats((float[]) os[0]);
            default:
                return null;
        }
    }

    /**
     * Rejects a null array, then copies into a LinkedHashSet presized from the array length by
     * CollectionSizing; that set type keeps insertion order and holds each equal value once.
     */
    public static final Set collectFloats(float[] source) {
        int seed = CipherSeed.current();
        NullChecks.checkParameter(source,
                TextDecoder.decode("", (short) ((seed | 0xfffffb95) & (~seed | ~-1131)),
                        (short) (CipherSeed.current() ^ 0xffffe736)));
        return (Set) Utility.copyFloats(
                source,
                new LinkedHashSet(CollectionSizing.capacityFor(source.length)));
    }

    @Override
    @Default
    public void setListener(PropertyMap b) {
        // With no fullscreen state on the page view, the call changes nothing.
        if (host.pageView.getFullscreenState() != null) {
            if (host.pageView.getFullscreenState().isFullscreen()) {
                String enterText = ActionBarHelper.title;
                short firstKey = (short) (Seeds.getNext() ^ 0xffffc1e3);
                short secondKey = (short) (Seeds.getNext() ^ 0xffff9b00);
                // Decodes the encoded text; the result is not used.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                    int index = codec.toIndex(cp);
                    // The carry loop adds pos to firstKey without using +: for key 5 and pos 3 it
                    // goes sum 6 carry 2, sum 4 carry 4, sum 0 carry 8, sum 8 carry 0, giving 8.
                    int shift = firstKey;
                    int carry = pos;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    codes[pos] = codec.fromIndex(index - shift - secondKey);
                    // (pos & 1) + (pos | 1) equals pos + 1 for both even and odd pos.
                    pos = (pos & 1) + (pos | 1);
                }
                new String(codes, 0, pos);
            } else {
                // Not fullscreen: the steps below restore the window and page size and report the
                // change.
                ActionBarHelper.getLogger();
                StringBuilder builder = new StringBuilder();
                int prefixSeed = CipherSeed.current();
                short prefixKey = (short) ((prefixSeed | 0xffffc0e2) & (~prefixSeed | ~-16158));
                // Builds a message from encoded text and the saved size; the result is not used.
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixPos = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                    prefixCodes[prefixPos] = codec.fromIndex((~prefixPos & prefixKey | ~prefixKey & prefixPos) + codec.toIndex(cp));
                    prefixPos = (prefixPos & 1) + (prefixPos | 1);
                }
                StringBuilder message = builder.append(new String(prefixCodes, 0, prefixPos)).append(host.savedOffset);
                int middleSeed = Mathematician.seedIndex();
                short middleKey = (short) ((middleSeed | 0x5eaf) & (~middleSeed | ~24239));
                int[] middleCodes = new int["".length()];
                CodePointReader middleReader = new CodePointReader("");
                int middlePos = 0;
                while (middleReader.hasNext()) {
                    int cp = middleReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                    int index = codec.toIndex(cp);
                    // (k & k) + (k | k) is 2k, and the carry loop adds k once more, so each code
                    // is index minus 3 * middleKey minus middlePos.
                    int shift = (middleKey & middleKey) + (middleKey | middleKey);
                    int carry = middleKey;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    middleCodes[middlePos] = codec.fromIndex(index - ((shift & middlePos) + (shift | middlePos)));
                    // This carry loop increments middlePos by one.
                    int step = 1;
                    while (step != 0) {
                        int next = middlePos ^ step;
                        step = (middlePos & step) << 1;
                        middlePos = next;
                    }
                }
                message.append(new String(middleCodes, 0, middlePos)).append(host.savedPosition).toString();
                // The size is restored only when both saved values exist, and both are then
                // cleared, so a later call with no new saved size leaves the layout alone.
                if (this.host.savedOffset != null && this.host.savedPosition != null) {
                    ActionBarHelper.setActionBarVisible(host, true);
                    WindowManager.LayoutParams mCurScrollState = host.window.getAttributes();
                    // XOR toggles WindowManager.LayoutParams.FLAG_FULLSCREEN (0x400) and leaves
                    // the other flags as they were.
                    mCurScrollState.flags = mCurScrollState.flags ^ 0x00000400;
                    host.window.setAttributes(mCurScrollState);
                    ViewGroup.LayoutParams layoutParams = host.pageView.getLayoutParams();
                    // The boxed saved values unbox here; the null check above keeps this from
                    // throwing.
                    layoutParams.width = this.host.savedOffset;
                    layoutParams.height = this.host.savedPosition;
                    host.pageView.setLayoutParams(layoutParams);
                    this.host.savedOffset = null;
                    this.host.savedPosition = null;
                }
                // The tracking event is sent on every non-fullscreen call, whether or not a size
                // was restored.
                Tracker3 tracker = this.host.pageAdapter;
                Map positions = ActionBarHelper.getPositionMap(this.host);
                int eventSeed = ShiftSeed.current();
                short eventKey = (short) ((eventSeed | 0xffffe405) & (~eventSeed | ~-7163));
                // Decodes the event name.
                int[] eventCodes = new int["".length()];
                CodePointReader eventReader = new CodePointReader("");
                int eventPos = 0;
                while (eventReader.hasNext()) {
                    int cp = eventReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                    int index = codec.toIndex(cp);
                    short[] table = ShiftTable.values;
                    // The mask cycles through ShiftTable.values by position, the offset is
                    // eventKey + eventPos by the same & plus | identity, and the two combine as
                    // mask XOR offset.
                    short mask = table[eventPos % table.length];
                    int offset = (eventKey & eventPos) + (eventKey | eventPos);
                    eventCodes[eventPos] = codec.fromIndex(index - ((mask | offset) & (~mask | ~offset)));
                    eventPos = (eventPos & 1) + (eventPos | 1);
                }
                String eventName = new String(eventCodes, 0, eventPos);
                tracker.trackWithParams(eventName, positions);
            }
        }
    }

    /**
     * Remainder 6551 runs setListener; every path returns null.
     */
    public Object dispatch(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ KeyProvider.xorKey())) {
            case 6551:
                setListener((PropertyMap) os[0]);
                return null;
            default:
                return null;
        }
    }

}
