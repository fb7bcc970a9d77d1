package app.core;

import android.content.Context;

// Generated singleton bean of the splash presenter (SecurityGuardBean): loads the security traces; one instance per application.
public final class SecurityTraceLoader {

    private static SecurityTraceLoader instance;

    public Context context;

    private SecurityTraceLoader(Context context) {
        this.context = context;
    }

    public static SecurityTraceLoader getInstance(Context context) {
        if (instance == null) {
            instance = new SecurityTraceLoader(context.getApplicationContext());
        }
        return instance;
    }
}
