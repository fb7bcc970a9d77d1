/*
 * Holds an Android Context that setContext replaces through invoke. Any opcode that does not
 * reduce to the context case is passed on to the WhiteBoxCrypto superclass.
 */
package app.core;

import android.content.Context;

public final class ContextHolder7 extends WhiteBoxCrypto {



    public Context context;

    public ContextHolder7(Context context) {
        super();
        this.context = context;
    }

    public void setContext(final Context context) {
        invoke(619839, context);
    }

    @Override
    public Object invoke(int _opcode, Object... _params) {
        int reduced = _opcode % (RandomSeeds.nextInt() ^ 0x7c9f1820);
        switch (reduced) {
            case 3: {
                Context context = (Context) _params[0];
                this.context = context;
                return null;
            }

            default:
                // The superclass receives the already reduced value, not the original opcode.
                return super.invoke(reduced, _params);
        }
    }

}
