/*
 * Keeps an Android Context and builds two helper objects from it, sending every call through one
 * dispatch method that picks a branch from a code number and passes unmatched codes to the
 * inherited invoke. The constructor stores the context before initHolders runs, and replacing the
 * context re-runs that setup.
 */
package app.core;

import android.content.Context;

public final class ContextHolder3 extends ManifestTrackLookup {

    public Context context;

    public ContextHolder3(Context context) {
        super();

        // Must be assigned before initHolders, because the helper-building branch passes this
        // field to both helper constructors.
        this.context = context;
        initHolders();
    }

    private void initHolders() {
        dispatch(72538);
    }

    public Object dispatch(int code, Object... args) {
        int key = KeyProvider2.nextInt3();
        int token = code % (0x7c9f1820 ^ key);
        switch (token) {
            case 4:
                this.eventBusHelper = new ContextHolder8(context);
                this.manifestParser = new ContextHolder2(context);
                return null;
            case 2:
                this.context = (Context) args[0];
                initHolders();
                return null;
        }
        return super.invoke(token, args);
    }

    public void setContext(Context context) {
        dispatch(415424, context);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

   public static ContextHolder3 getInstance(android.content.Context context) {
      // Returns a fresh instance on each call; nothing is cached.
      return new ContextHolder3(context);
   }
}
