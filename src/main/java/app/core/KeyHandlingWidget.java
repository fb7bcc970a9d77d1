/*
 * A player controller that adds a fast-forward menu item, clamps seek targets to the current media
 * length, and tracks key releases before it handles keys. The constructor passes the superclass a
 * name rebuilt by decodeSuperName and reads a shadow drawable from the menu for the new item.
 * onKeyDown, calculateSeek and getSeekListener each forward a fixed opcode to dispatchWidget. That
 * method reduces the opcode by a run-time modulus and passes any unmatched value on to the
 * superclass dispatcher.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

public class KeyHandlingWidget extends PlayerController {

    /**
     * Created with each widget and holding a reference back to it. getSeekListener returns
     * whatever this field currently holds.
     */
    public DispatchCallback controller = new ProgramEventHandler(this);

    public KeyHandlingWidget(Context context, PlaylistPlayerView view, StyledLinearLayout menu, Typeface typeface) {
        super(context, view, menu, PlayerControls2.controlsLayoutId, typeface, decodeSuperName());
        Drawable shadow = menu.getDrawable(StyledLinearLayout.ATTR_DRAWABLE_SHADOW);
        items.add(new MenuItem2(context, PlayerStringIds.fastForward, PlayerStringIds.fastForwardDesc, shadow, LookupHelper.convertChars("", (short) (Sequence.nextInt() ^ -4284), (short) (Sequence.nextInt() ^ -11965))));
    }

    // Rebuilds the encoded name handed to the super constructor.
    private static String decodeSuperName() {
        // Each code point is shifted by key XOR (position times step) before it is re-encoded, so
        // the shift differs from one position to the next.
        short key = (short) (MersenneTwisterRandom.randomInt() ^ -12633);
        short step = (short) (MersenneTwisterRandom.randomInt() ^ -22234);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int position = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            int decoded = codec.decode(c);
            codes[position] = codec.encode((key ^ (position * step)) + decoded);
            position++;
        }
        return new String(codes, 0, position);
    }

    // Routes an opcode, reduced by the runtime modulus, to the matching member body.
    private Object dispatchWidget(int _opcode, Object... _opcodeArgs) {
        int reduced = _opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        Object result;
        switch (reduced) {
            case 1: {
                int i = (Integer) _opcodeArgs[0];
                int i2 = (Integer) _opcodeArgs[1];
                // The seek limit is taken, in this order, from the tour overlay's progress bar
                // maximum, then from the adapter's stored duration, then from
                // adapter.getDuration() when the stored duration is -1.
                TourOverlay tourOverlay = this.adapter.getTourOverlay();
                MarkerSeekBar seekbar;
                if (tourOverlay == null) {
                    seekbar = null;
                } else {
                    seekbar = tourOverlay.progressBar;
                }
                int max;
                if (seekbar == null) {
                    if (this.adapter.duration != -1) {
                        max = this.adapter.duration;
                        // A stored duration below -1 is replaced by endOffset. A duration of
                        // exactly -1 selects getDuration instead.
                        if (max < 0) {
                            max = endOffset;
                        }
                    } else {
                        max = this.adapter.getDuration();
                    }
                } else {
                    max = seekbar.getMax();
                }
                // The sum is clamped only from above. For example, 5000 plus 15000 with a max of
                // 12000 gives 12000, while 5000 plus 3000 gives 8000.
                int i3 = i + i2;
                result = i3 >= max ? max : i3;
                break;
            }
            case 2:
                result = controller;
                break;
            case 5266: {
                KeyEvent keyEvent = (KeyEvent) _opcodeArgs[0];
                // Action 1 is KeyEvent.ACTION_UP, so only key releases are tracked. Every event,
                // down or up, still goes to handleKeyEvent, whose result is returned.
                if (keyEvent.getAction() == 1) {
                    Tracker3 eventTracker = tracker;
                    short key = (short) (SeedGenerator.getSeed() ^ 8939);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int position = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        int decoded = codec.decode(c);
                        codes[position] = codec.encode((key ^ position) + decoded);
                        position++;
                    }
                    eventTracker.track(new String(codes, 0, position));
                }
                result = handleKeyEvent(keyEvent);
                break;
            }
            default:
                return super.dispatch(reduced, _opcodeArgs);
        }
        return result;
    }

    @Override
    public boolean onKeyDown(KeyEvent keyEvent) {
        return (Boolean) dispatchWidget(156928, keyEvent);
    }

    @Override
    public int calculateSeek(int i, int i2) {
        return (Integer) dispatchWidget(237385, i, i2);
    }

    @Override
    public DispatchCallback getSeekListener() {
        return (DispatchCallback) dispatchWidget(230792);
    }

    public Object dispatch(int _opcode, Object... _opcodeArgs) {
        return dispatchWidget(_opcode, _opcodeArgs);
    }
}
