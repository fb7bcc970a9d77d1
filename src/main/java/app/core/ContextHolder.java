/*
 * Keeps an Android Context in a public field that the constructor sets and setContext replaces
 * through the code-switched assignContext. The static getContext does not read that field: it
 * returns StartupApplication's application context.
 */
package app.core;

import android.content.Context;

public final class ContextHolder extends MapFactory {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    private Object assignContext(int n, final Object ... args) {
        switch (n % (0x7c9f1820 ^ PrimarySeedHolder.getPrimaryRef())) {
            case 1: {
                this.context = (Context)args[0];
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, final Object ... args) {
        return this.assignContext(n, args);
    }

    public void setContext(Context context) {
        this.assignContext(276949, context);
    }

   public static Context getContext() {
      return StartupApplication.getAppContext();
   }
}
