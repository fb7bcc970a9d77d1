/*
 * Sets a seek bar's secondary progress from an integer percentage read out of an event's property
 * map. The same update runs through setListener or through dispatch with a matching index. A
 * static helper tests whether a code point lies in either of two control-character ranges.
 */
package app.core;

import com.brightcove.player.event.Default;

public class ProgressListener2 implements DispatchCallback {

    public final SeekBarComponent component;

    public ProgressListener2(SeekBarComponent component) {
        this.component = component;
    }

    public ProgressListener2(SeekBarComponent component, AccessMarker marker) {
        this(component);
    }

    @Override
    @Default
    public void setListener(PropertyMap listener) {
        int progress = listener.getInt(
                StringComparator.decodeText("", 
                        (short) (SeedGenerator.getSeed() ^ 0x1ec5)));
        // A value of -1 or less leaves the bar unchanged; otherwise the percentage scales the
        // bar's maximum, e.g. max 200 and progress 30 give 200 * 30 / 100 = 60, with integer
        // division discarding any remainder.
        if (progress > -1) {
            component.seekBar.setSecondaryProgress(component.seekBar.getMax() * progress / 100);
        }
    }

    @Override
    public Object dispatch(int pass, Object... args) {
        if (pass % (0x7c9f1820 ^ RandomSeeds.nextInt()) != 6551) {
            return null;
        } else {
            // Repeats the setListener logic inline on args[0] rather than calling setListener; any
            // other reduced index does nothing.
            PropertyStore customData = (PropertyMap)args[0];
            int progress = customData.getInt(StringComparator.decodeText("", 
                    (short) (SeedGenerator.getSeed() ^ 0x1ec5)));
            if (progress > -1) {
                this.component.seekBar.setSecondaryProgress(this.component.seekBar.getMax() * progress / 100);
            }

            return null;
        }
    }
    public static final boolean isControlChar(int codePoint) {
        // True for 0 through 31 and for 127 through 159; negative values and everything else give
        // false.
        boolean inLowRange = codePoint >= 0 && 31 >= codePoint;
        if (inLowRange) {
            return inLowRange;
        } else {
            int highStart = 127;
            return highStart <= codePoint && 159 >= codePoint;
        }
    }

    // Routes an encoded call index to the matching static member.
    public static Object dispatchStatic(int pass, Object... args) {
        switch (pass % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 3:
                return isControlChar((Integer) args[0]);
            default:
                return null;
        }
    }
}
