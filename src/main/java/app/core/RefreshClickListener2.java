/*
 * Tells the target activity's presenter view that registration is complete on each click, and also
 * offers a helper that turns a char into a decimal digit.
 */
package app.core;

import android.view.View;

public class RefreshClickListener2 implements View.OnClickListener {
    public final AtmReenrollmentActivity target;

    public RefreshClickListener2(AtmReenrollmentActivity target) {
        this.target = target;
    }

    public static final Integer digitOrNull(char c) {
        // Character.digit returns -1 for a non-digit, so '7' gives 7 and 'a' gives null.
        Integer digit = Character.digit((int) c, 10);
        return digit >= 0 ? digit : null;
    }

    @Override
    public void onClick(View v) {
        target.presenter21.view.onRegistrationComplete();
    }
}
