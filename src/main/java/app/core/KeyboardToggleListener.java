/*
 * Handles the next and done editor actions by toggling the soft keyboard through the app context's
 * InputMethodManager. It reports every action as consumed. A static helper rebuilds a stepped
 * range with a new positive step while keeping the original range's direction.
 */
package app.core;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Toggles the soft keyboard when the "next" or "done" editor action is triggered.
 */
public class KeyboardToggleListener implements TextView.OnEditorActionListener {

    public final FontEditText editText;

    public KeyboardToggleListener(FontEditText editText) {
        this.editText = editText;
    }

    /** Returns a range with the same bounds and the given positive step, keeping the direction. */
    public static final SteppedRange step(SteppedRange progression, int step) {
        int key = CipherSeed.value();
        short mask = (short) ((key | 0xffffd0e2) & (~key | ~-12062));
        int key2 = CipherSeed.value();
        short factor = (short) (~-7325 & key2 | ~key2 & ~0x1c9c);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.fromCode((index * factor ^ mask) + codec.toCode(codePoint));
            index = (index & 1) + (index | 1);
        }
        NullChecks.checkParameter(progression, new String(codes, 0, index));
        // The step must be greater than zero; the condition and the value are handed to
        // StepChecks.
        StepChecks.checkStepIsPositive(step > 0, (Number) Integer.valueOf(step));
        // Direction comes from the old step: a range 10 down to 1 with step -1 and new step 3 gets
        // step -3, while an ascending range keeps +3.
        return SteppedRange.FACTORY.fromClosedRange(progression.first, progression.last,
                progression.step <= 0 ? -step : step);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only next and done trigger the toggle; other actions fall through to the return below.
        if (actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_DONE) {
            Context context = StartupApplication.getAppContext();
            int key = CipherSeed.value();
            InputMethodManager im =
                    (InputMethodManager) context.getSystemService(StringUnmasker.unmask("",
                            (short) ((key | 0xffffa9f3) & (~key | ~-22029)),
                            (short) (CipherSeed.value() ^ 0xffffc54e)));
            if (im == null) im = context.getSystemService(InputMethodManager.class); // the service-name literal was stripped
            // toggleSoftInput flips visibility, so a second next or done hides a keyboard the
            // first one showed.
            im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }

        // Returning true for every action marks it as handled, so the widget's default handling,
        // such as moving focus on next, does not run.
        return true;
    }
}
