/*
 * Keeps a mutable Android Context on an EventBusHelper subclass. setContext replaces it through
 * dispatchSet, and any other key goes to EventBusHelper's invoke after reduction.
 */
package app.core;

import android.content.Context;

public final class ContextHolder8 extends EventBusHelper {

    public Context context;

    public ContextHolder8(Context context) {
        this.context = context;
    }

    // Calls with other keys go to the superclass with the reduced key.
    private Object dispatchSet(int i, Object... p) {
        int key = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch(key) {
            case 4:
                // The field is assigned before the block returns null, which is why setContext has
                // no result.
                context = (Context) p[0];
                {
                    return null;
                }

            default:
            return super.invoke(key, p);
        }
    }

public void setContext(Context context) { dispatchSet(211012, context); }

@Override
public Object invoke(int i, Object... p) { return dispatchSet(i, p);}
}
