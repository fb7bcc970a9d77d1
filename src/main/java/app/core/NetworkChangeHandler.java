package app.core;

import android.content.Context;

// Generated singleton bean of the splash presenter (SecurityGuardBean): follows the network's changes; one instance per application.
public final class NetworkChangeHandler {

    private static NetworkChangeHandler instance;

    public Context context;

    private NetworkChangeHandler(Context context) {
        this.context = context;
    }

    public static NetworkChangeHandler getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkChangeHandler(context.getApplicationContext());
        }
        return instance;
    }
}
