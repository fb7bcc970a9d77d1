/*
 * Wraps a SelectRestActivity as a View.OnClickListener. onClick passes a fixed key and the view to
 * handleClick, which reduces the key modulo a divisor built from RandomSeeds.nextInt3(). On the
 * matching case it calls the activity's onNovendenaryClick. A separate static helper copies byte
 * arrays after null checks.
 */
package app.core;

import android.view.View;

import java.util.Arrays;

// Click listener that forwards each click to the handler's select().
public class ClickHandler33 implements View.OnClickListener {

    public final SelectRestActivity handler;

    static {
        seedMask = -1266041316834525931L;
        salt = 8571289934935992137L;
    }

    public static long seedMask;

    public static long salt;

    public static final byte[] copyBytes(byte[] numEntries) {
        return (byte[])dispatchStatic(362672, numEntries);
    }

    public static Object dispatchStatic(int apiKey, Object... args) {
        switch (apiKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:

                    byte[] arr = (byte[]) args[0];
                    NullChecks.checkNotNull(arr, SymbolDecoder.decode("", (short) (ShiftProvider.get() ^ 0xffffd2de)));
                    // Copies the full length, so the caller gets an independent array of the same
                    // size; the input was null-checked just before.
                    byte[] res = Arrays.copyOf(arr, arr.length);
                    int seed = SaltProvider.get();
                    ValueChecks.checkNotNullValue(res, MessageDecoder.decode("", (short) (seed ^ 0xffff9a97)));
                    return res;

        }
        // A reduced key that matches no case yields null, and copyBytes returns that null
        // unchanged.
        return null;
    }

    //-------------------------------------------------------------------------------
    // Methods
    //-------------------------------------------------------------------------------


    @Override
    public void onClick(View view) {
        handleClick(82364, view);
    }

    private Object handleClick(int apiKey, Object... args) {
        switch (apiKey%(0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                View v = (View) args[0];
                // The view argument is not passed on; only the activity's callback receives the
                // click.
                handler.onNovendenaryClick();
        }
        return null;
    }

    public Object dispatch(int KEY__,Object... next_arguments){
    return handleClick((int)KEY__,next_arguments);}


    public ClickHandler33(SelectRestActivity handler) {
        this.handler = handler;
    }
}
