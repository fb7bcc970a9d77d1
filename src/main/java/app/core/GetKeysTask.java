/*
 * Wraps one call that lists a JavaScript value's keys through a bridge's native implementation,
 * holding the bridge, a handle and the value until run() makes the call. It also answers whether
 * an Android context reports a large screen, and whether a context is present at all.
 */
package app.core;

import android.content.Context;

import com.quaneren.JSValue;

public final class GetKeysTask implements Task2 {

    public static long serialVersionUID = -7730517613164279224L;
    public final long handle;

    public final JSValue jsValue;
    public final JsEngineBridge owner;

    public GetKeysTask(JsEngineBridge jsEngineBridge, long j, JSValue jSValue) {
        this.owner = jsEngineBridge;
        this.handle = j;
        this.jsValue = jSValue;
    }

    private Object getKeysInternal(int n, Object... arrobject) {
        switch (n % (RandomSeeds.seed() ^ 0x7c9f1820)) {
            case 4084: {
                // The handle and value are passed exactly as given to the constructor; the native
                // side gets them unchanged on every run.
                return this.owner.nativeImpl._getKeys(this.handle, this.jsValue);
            }
        }
        return null;
    }

    public static Object isLargeScreenInternal(int n, Object... arrobject) {
        switch (n % (RandomSeeds.seed() ^ 0x7c9f1820)) {
            case 2: {
                // screen size bits (screenLayout & 15) are at least "large"
                return -1 - (-1 - ((Context) arrobject[0]).getResources().getConfiguration().screenLayout | -1 - 15) >= 3;
            }
        }
        return null;
    }

    public static boolean isLargeScreen(Context context) {
        return (Boolean)GetKeysTask.isLargeScreenInternal(527522, context);
    }

    @Override
    public final Object run() {
        return this.getKeysInternal(168934, new Object[0]);
    }

    public Object invoke(int n, Object ... arrobject) {
        return this.getKeysInternal(n, arrobject);
    }

   public static boolean isSupported(android.content.Context context) {
      // Any non-null context counts as supported, whatever its configuration.
      return context != null;
   }
}
