/*
 * Lets an EditText inside a custom keyboard view react to touches, such as cursor placement and
 * focus, without bringing up the system soft keyboard, and adds a static sign helper.
 */
package app.core;

import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class NoKeyboardTouchListener implements View.OnTouchListener {
    public final CustomKeyboardView owner;

    public NoKeyboardTouchListener(CustomKeyboardView owner) {
        this.owner = owner;
    }

    // The operation code, reduced by the dispatch modulus, selects the member body.
    public static Object handleStatic(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ DispatchModulus.value())) {
            case 2:
                // Math.signum gives -1.0 for negatives and 1.0 for positives, and returns zero
                // (keeping its sign) and NaN unchanged; for example, -3.5 gives -1.0.
                return Math.signum(((Double) args[0]).doubleValue());
            default:
                return null;
        }
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ DispatchModulus.value())) {
            case 3641: {
                View v = (View) args[0];
                MotionEvent event = (MotionEvent) args[1];
                // This listener must be attached to an EditText; any other view type fails this
                // cast with ClassCastException.
                EditText edittext = (EditText) v;
                int inputType = edittext.getInputType();       // Backup the input type
                edittext.setInputType(InputType.TYPE_NULL); // Disable standard keyboard
                edittext.onTouchEvent(event);               // Call native handler
                // Restoring the input type right after the native handler keeps the field's real
                // type, so the keyboard is suppressed only while this one touch is handled.
                edittext.setInputType(inputType);           // Restore input type
                return true;                                // Consume touch event
            }
            default:
                return null;
        }
    }

    public static final double sign(double value) {
        return (Double) handleStatic(125288, value);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return (Boolean) handle(300371, v, event);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
