/*
 * Listens for touches for a TourOverlay host. On each press it sends a tracking text through the
 * host's tracker, choosing between two texts by whether the overlay is showing. Before that check,
 * each event and its view are also passed to String.format. The handling case returns false, so
 * the touch is not consumed. A static helper returns the first element of an int array after a
 * null check, and entry points pick switch cases from their key modulo a value mixed with
 * RandomSeeds.nextInt3().
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

@SuppressLint("ClickableViewAcessibility")
public class TouchHandler extends Object implements View.OnTouchListener {

    public final TourOverlay host;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return (Boolean) dispatchTouch(471815, v, event);
    }

    private Object dispatchTouch(int _dispatchKey, Object... args) {
        switch (_dispatchKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3641: {
                View v = (View) args[0];
                MotionEvent event = (MotionEvent) args[1];
                TourOverlay.getOverlayKey();
                Locale locale = Locale.getDefault();
                Object[] formatArgs = {v, event};
                int keySeed = Sequence.nextInt();
                int shiftSeed = Sequence.nextInt();
                String.format(locale,
                        UuidTypeHandler.decodeString("",
                        (short) (~-7685 & keySeed | ~keySeed & ~0x1e04), (short) ((shiftSeed | 0xfffff638) & (~shiftSeed | ~-2504))), formatArgs);
                // Only presses are tracked; moves, releases and cancels fall through to the false
                // result.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (host.isShowing()) {
                        String pattern = TourOverlay.formatPattern;
                        GraphNode.constructString("",
                                (short) (SeedState.getSeedIndex() ^ 0x59b3), (short) (SeedState.getSeedIndex() ^ 0x20c));
                        Tracker3 tracker = host.tracker;
                        short offset = (short) (SeedState.getSeedIndex() ^ 0x6585);
                        int[] decoded = new int[""
                                .length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        // Decodes the masked text one character at a time.
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            int code = mapper.toCode(ch);
                            // doubled is twice offset, and sum becomes doubled plus length, both
                            // by the identity (a & b) + (a | b) = a + b.
                            int doubled = (offset & offset) + (offset | offset);
                            int sum = (doubled & length) + (doubled | length);
                            // Adds code into sum, using XOR for the bits and a shifted AND for the
                            // carries until no carry is left.
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            decoded[length] = mapper.fromCode(sum);
                            // Adding a carry of 1 the same way increments length, which counts the
                            // characters written to decoded.
                            int carry = 1;
                            while (carry != 0) {
                                int partial = length ^ carry;
                                carry = (length & carry) << 1;
                                length = partial;
                            }
                        }
                        // The built text is sent to the host's tracker while the overlay is
                        // showing.
                        tracker.track(new String(decoded, 0, length));
                    } else {
                        String pattern = TourOverlay.formatPattern;
                        TextMask.reveal("",
                                (short) (SeedState.getSeedIndex() ^ 0x3214), (short) (SeedState.getSeedIndex() ^ 0x6a49));
                        Tracker3 tracker = host.tracker;
                        int keySeed2 = RandomSeeds.nextInt3();
                        int shiftSeed2 = RandomSeeds.nextInt3();
                        // When the overlay is not showing, a different text is tracked.
                        tracker.track(ScheduledTaskPool.scheduleTask("", (short) ((keySeed2 | 0x1287) & (~keySeed2 | ~4743)),
                                (short) (~4260 & shiftSeed2 | ~shiftSeed2 & 0x10a4)));
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
        }
        return null;
    }

    public Object dispatch(int k, Object... args) {
        return dispatchTouch(k, args);
    }

    public TouchHandler(TourOverlay overlay) {
        super();
        this.host = overlay;
    }

    public static final int firstDecoded(int[] input) {
        return (Integer) dispatchDecode(46161, input);
    }

    public static Object dispatchDecode(int _dispatchKey, Object... args) {
        switch (_dispatchKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                int[] input = (int[]) args[0];
                int keySeed = Sequence.nextInt();
                short k1 = (short) (~-26680 & keySeed | ~keySeed & ~0x6837);
                int shiftSeed = Sequence.nextInt();
                short k2 = (short) ((shiftSeed | 0xfffff07d) & (~shiftSeed | ~-3971));
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                // Decodes the masked text one character at a time.
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.toCode(ch);
                    // sum starts at k1 and the loop adds length, so the shift grows by one per
                    // character position.
                    int sum = k1;
                    int carry = length;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shifted = sum + code;
                    // (shifted & k2) + (shifted | k2) equals shifted + k2, so each code is shifted
                    // by k1 + length + k2.
                    decoded[length] = mapper.fromCode((shifted & k2) + (shifted | k2));
                    length = (length & 1) + (length | 1);
                }
                ArgChecks.checkNotNull(input, new String(decoded, 0, length));
                // An empty array passes the null check but throws ArrayIndexOutOfBoundsException
                // here.
                return input[0];
            }
        }
        return null;
    }

    public TouchHandler(TourOverlay overlay, ConstructorMarker marker) {
        // The marker is ignored; construction is the same as with the overlay alone.
        this(overlay);
    }
}
