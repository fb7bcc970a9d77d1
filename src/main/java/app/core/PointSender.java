/*
 * Turns geometry callbacks into Android Messages for the owning GestureThread's handler. drawPoint
 * and drawCurve box their arguments into dispatchOp. It picks a case from the selector modulo
 * 0x7c9f1820 XOR KeyProvider2.next() and unboxes the payload by position into drawPointImpl or
 * drawCurveImpl. Points post what = 7 with a computed angle, and curves post what = 6 only when
 * the absolute value of targetX is below 1.
 */
package app.core;

import android.graphics.PointF;
import android.os.Message;

import java.util.Locale;

public class PointSender implements GeometrySink {
    public final GestureThread owner;

    public PointSender(GestureThread thread) {
        owner = thread;
    }

    @Override
    public void drawCurve(int axisMode, float anchorX, float anchorY, float controlX, float controlY, float targetX, float targetY) {
        dispatchOp(599880, axisMode, anchorX, anchorY, controlX, controlY, targetX, targetY);
    }

    @Override
    public void drawPoint(int axisMode, float x, float y, float z) {
        dispatchOp(526853, axisMode, x, y, z);
    }

    @Override
    public Object invoke(int command, Object... payload) {
        return dispatchOp(command, payload);
    }

    private Object dispatchOp(int command, Object... payload) {
        switch (command % (0x7c9f1820 ^ KeyProvider2.next())) {
            case 5927:
                drawPointImpl((Integer) payload[0], (Float) payload[1], (Float) payload[2], (Float) payload[3]);
                break;
            case 6420:
                drawCurveImpl((Integer) payload[0], (Float) payload[1], (Float) payload[2], (Float) payload[3],
                        (Float) payload[4], (Float) payload[5], (Float) payload[6]);
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Parameters are positional, so v1 receives controlY, v2 receives targetX and x receives
     * targetY from drawCurve.
     */
    private void drawCurveImpl(int axisMode, float left, float right, float z,
                               float v1, float v2, float x) {
        // sqrt(v2 * v2) is the absolute value of v2. So v2 = -0.5 gives 0.5 and posts
        // PointF(-controlY, targetY), while v2 = 2 posts nothing.
        if (Math.sqrt(v2 * v2) < 1) {
            Message message = Message.obtain();
            message.what = 6;
            message.obj = new PointF(-v1, x);
            owner.handler.sendMessage(message);
        }
    }

    private void drawPointImpl(int axisMode, float startValue, float targetValue, float duration) {
        RenderThread.getTag();
        Locale locale = Locale.getDefault();
        short s1 = (short) (IntProvider.next() ^ 0xffffc81b);
        short s2 = (short) (IntProvider.next() ^ 0xffff8e17);
        // Decode the format pattern
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodecBase codec = CodecBase.forCode(ch);
            codes[index] = codec.decodeStep(codec.encodeStep(ch) - (s1 + index) - s2);
            index++;
        }
        // The formatted text is built but not used
        String.format(locale, new String(codes, 0, index), axisMode, startValue, targetValue, duration);
        // This yields 90 minus the magnitude of duration (the z argument of drawPoint), so 30 and
        // -30 both give 60.
        float angle = duration < 0 ? duration + 90 : 90 - duration;
        // Axis modes 1 and 3 flip the sign, so a duration of 30 there sends PointF(90, -60).
        if (axisMode == 1 || axisMode == 3) {
            angle = -angle;
        }
        Message message = Message.obtain();
        message.what = 7;
        message.obj = new PointF(90, angle);
        owner.handler.sendMessage(message);
    }
}
