/*
 * Watches global layout passes on SignActivity's scroll view and toggles the host's enabled state
 * when the visible window frame shrinks below its first seen bottom or returns to it. The listener
 * reads and writes the host fields keyboardHeight and focusPending, which it shares with the
 * activity. onGlobalLayout forwards to handleLayout with a fixed id. A static short-array range
 * copy is routed the same way through copyRangeInternal.
 */
package app.core;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SignActivity host;

    public KeyboardVisibilityListener(SignActivity host) {
        super();
        this.host = host;
    }

    /**
     * Copies endIndex - startIndex elements starting at source[startIndex] into destination at
     * destinationOffset and returns destination. Example: startIndex 2, endIndex 5, offset 0
     * copies source[2..4] into destination[0..2].
     */
    public static final short[] copyRange(short[] source, short[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ((short[])KeyboardVisibilityListener.copyRangeInternal(369267, source, destination, destinationOffset, startIndex, endIndex));
    }

    public static Object copyRangeInternal(int methodId, Object... params) {
        Object result;
        switch(methodId % (0x7c9f1820 ^ MathUtils2.getRandomInt())) {
            case 3: {
                short[] source = (short[]) params[0];
                short[] destination = (short[]) params[1];
                int destinationOffset = (Integer) params[2];
                int startIndex = (Integer) params[3];
                int endIndex = (Integer) params[4];
                int seed = MathUtils2.getRandomInt();
                MessageTask.checkNotNull(source,
                        InfoFetchTask.decryptString("", (short) ((seed | 0x2b03) & (~seed | ~11011))));
                int seed2 = SeedGenerator.getSeed();
                MessageTask.checkNotNull(destination,
                        StringUnmasker.decryptString("", (short) ((seed2 | 0x5daa) & (~seed2 | ~23978))));
                // System.arraycopy throws IndexOutOfBoundsException if either range runs past its
                // array or if endIndex is below startIndex, because the length would be negative.
                System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
                result = destination;
                break;
            }
            default: {
                result = null;
                break;
            }
        }
        return result;
    }

    public Object dispatch(int methodId, Object... params) {
        return this.handleLayout(methodId, params);
    }

    @Override  // android.view.ViewTreeObserver$OnGlobalLayoutListener
    public void onGlobalLayout() {
        this.handleLayout(155016);
    }

    private Object handleLayout(int methodId, Object... params) {
        switch(methodId % (0x7c9f1820 ^ MathUtils2.getRandomInt())) {
            case 3354: {
                Rect frame = new Rect();
                this.host.mainScrollView.getWindowVisibleDisplayFrame(frame);
                // The first layout pass, while keyboardHeight is still 0, stores the frame bottom
                // as the baseline. Example: baseline 1920, a later bottom of 1100 sets
                // focusPending and enables the host, and a return to exactly 1920 clears it and
                // disables the host. A bottom above the baseline changes nothing.
                if(this.host.keyboardHeight == 0) {
                    this.host.keyboardHeight = frame.bottom;
                }
                if(this.host.keyboardHeight > frame.bottom) {
                    this.host.focusPending = true;
                    this.host.setEnabled(true);
                }
                else if(this.host.keyboardHeight == frame.bottom && this.host.focusPending) {
                    this.host.focusPending = false;
                    this.host.setEnabled(false);
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
