/*
 * Runs on the main looper and hides a MediaControlsView when a message with what equal to 1
 * arrives, holding the view only through a WeakReference so a pending message does not keep it
 * alive. It also carries an inverse hyperbolic sine routine that picks its formula by the input's
 * magnitude against bounds from MathBounds. Both paths go through dispatchers keyed by the code
 * modulo a divisor from RandomSeeds.nextInt3().
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakMainHandler extends Handler {
    public static long stamp = 5170026210238877381L;
    public final WeakReference<MediaControlsView> targetRef;

    public WeakMainHandler(MediaControlsView view) {
        super(Looper.getMainLooper());
        this.targetRef = new WeakReference<>(view);
    }

    @Override
    public void handleMessage(Message msg) {
        dispatchInstance(263763, msg);
    }

    private Object dispatchInstance(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                Message msg = (Message) args[0];
                if (msg.what == 1) {
                    // The view may have been collected before the message arrives; a cleared
                    // reference just drops the message.
                    MediaControlsView view = this.targetRef.get();
                    if (view != null) {
                        view.hide();
                        return null;
                    }
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        return dispatchInstance(op, args);
    }

    public static Object dispatchStatic(int op, Object... args) {
        double f2;
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                double asinh = ((Double) args[0]).doubleValue();
                // logarithmic form for large magnitudes, Taylor series near zero
                if (asinh >= MathBounds.SQRT_SQRT_ULP) {
                    if (asinh > MathBounds.INV_SQRT_SQRT_ULP) {
                        if (asinh > MathBounds.INV_SQRT_ULP) {
                            // This is the ln(2x) form of asinh for very large x, written as ln x
                            // plus a constant so x is never squared and cannot overflow.
                            f2 = Math.log(asinh) + MathBounds.LN_2;
                        } else {
                            // For large x, x + sqrt(x*x + 1) is close to 2x + 1/(2x), so this
                            // avoids computing x*x.
                            double d = 2 * asinh;
                            f2 = Math.log((1 / d) + d);
                        }
                    } else {
                        f2 = Math.log(Math.sqrt((asinh * asinh) + 1) + asinh);
                    }
                } else if (asinh <= (-MathBounds.SQRT_SQRT_ULP)) {
                    // asinh is odd, so negative inputs reuse the positive path through the public
                    // asinh method; -3 is computed as -asinh(3).
                    f2 = -asinh(-asinh);
                } else {
                    if (Math.abs(asinh) >= MathBounds.SQRT_ULP) {
                        // Near zero the series x - x^3/6 is used; below MathBounds.SQRT_ULP the
                        // cubic term is dropped and x is returned as is.
                        asinh -= (((asinh * asinh) * asinh) / 6);
                    }
                    f2 = asinh;
                }
                return Double.valueOf(f2);
            default:
                return null;
        }
    }

    public static final double asinh(double d) {
        // A null from any other remainder would throw on unboxing.
        return ((Double) dispatchStatic(448394, Double.valueOf(d))).doubleValue();
    }
}
