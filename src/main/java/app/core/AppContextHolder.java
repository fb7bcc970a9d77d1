/*
 * Holds an Android Context that can be replaced after construction. Writes go through an
 * integer-coded dispatch shared with WhiteBoxKeyProvider, and codes not handled here pass on to
 * the superclass.
 */
package app.core;

import android.content.Context;

public final class AppContextHolder
extends WhiteBoxKeyProvider {
    public Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }

    private Object dispatchLocal(int n, Object ... object) {
        int n2 = n % (2090801184 ^ RandomSeeds.nextInt3());
        switch (n2) {
            case 3: {
                this.context = (Context)object[0];
                return null;
            }
        }
        // Unhandled remainders reach the superclass already reduced, not as the original code
        // passed in.
        return super.dispatch(n2, object);
    }

    @Override
    public Object dispatch(int n, Object ... object) {
        return this.dispatchLocal(n, object);
    }

    public void setContext(Context context) {
        this.dispatchLocal(454989, context);
    }
}
