/*
 * Builds an AuthorizationDigitEditText from a context and an attribute set, calls its
 * onFinishInflate directly because constructing it outside a layout inflater does not trigger that
 * call, and returns it as an AuthDigitView.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

public class ViewInflater2 {
    public String tag;
    public long stamp;
    public String viewId;
    public HeaderInfo parent;

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                AuthorizationDigitEditText authorizationDigitEditText = new AuthorizationDigitEditText((Context) args[0], (AttributeSet) args[1]);
                authorizationDigitEditText.onFinishInflate();
                return authorizationDigitEditText;
            default:
                return null;
        }
    }

    public static AuthDigitView inflate(Context context, AttributeSet attributeSet) {
        return (AuthDigitView) dispatchStatic(105506, context, attributeSet);
    }
}
