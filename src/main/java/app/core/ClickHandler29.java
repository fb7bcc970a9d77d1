/*
 * Adapts a click on any View into a call to the wrapped ClearableInputView's no-argument onClick.
 * The event goes through a private invoke that reduces an op code modulo a divisor taken from
 * DispatchKey and acts only in its matching case. Two static helpers sit alongside it: a byte
 * checksum and a float-to-raw-bits conversion routed the same way.
 */
package app.core;

import android.view.View;

public class ClickHandler29 implements View.OnClickListener {
    public final ClearableInputView target;

    public ClickHandler29(ClearableInputView target) {
        this.target = target;
    }

    private Object invoke(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ DispatchKey.value())) {
            case 3236: {
                View view = (View) args[0];
                target.onClick();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        invoke(623072, view);
    }

    // XOR of the first five bytes, masked by a table entry.
    public static int checksum(byte[] data) {
        int mask = AttributeMap2.unsignedByte(ByteTable.values()[154]);
        // Needs at least five bytes; a shorter array throws ArrayIndexOutOfBoundsException.
        int sum = data[0] ^ data[1];
        sum = (data[2] ^ sum) ^ data[3];
        return mask & (data[4] ^ sum);
    }

    public static final int floatBits(float value) {
        return (Integer) invokeStatic(369267, value);
    }

    public static Object invokeStatic(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ DispatchKey.value())) {
            case 3:
                return Float.floatToRawIntBits((Float) args[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return invoke(op, args);
    }
}
