/*
 * Acts as a click listener that reports its tag to an optional LogListener through onFailure and
 * then dismisses the dialog it was given. A static test, isSetType, accepts an object only if it
 * is a Set and is either not a Marker5 or also a SetMarker. Both code paths reduce their opcode by
 * a runtime-computed modulus before switching.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

import java.util.Set;

public class DialogDismissListener implements View.OnClickListener {
    public final LogListener callback;
    public final String tag;
    public final Dialog dialog;

    public DialogDismissListener(LogListener logListener, String str, Dialog dialog2) {
        this.callback = logListener;
        this.tag = str;
        this.dialog = dialog2;
    }

    public static Object invokeStatic(int opcode, Object... params) {
        int opcode2 = opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (opcode2) {
            case 2:
                Object obj = params[0];
                // For example, a Set that implements Marker5 but not SetMarker yields false, while
                // a plain Set yields true.
                return Boolean.valueOf((obj instanceof Set) && (!(obj instanceof Marker5) || (obj instanceof SetMarker)));
            default:
                return null;
        }
    }

    public static boolean isSetType(Object obj) {
        return (boolean) invokeStatic(46160, obj);
    }

    private Object handleClick(int opcode, Object... params) {
        switch (opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                View view = (View) params[0];
                LogListener logListener = this.callback;
                // The callback may be null. The dialog is dismissed either way, and always after
                // any callback has run.
                if (logListener != null) {
                    logListener.onFailure(this.tag);
                }
                this.dialog.dismiss();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(69176, view);
    }

    public Object dispatch(int opcode, Object... params) {
        return handleClick(opcode, params);
    }
}
