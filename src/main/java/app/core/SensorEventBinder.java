package app.core;

import android.content.Context;

// Generated singleton bean of the splash presenter (SecurityGuardBean): binds the device's sensor events; one instance per application.
public final class SensorEventBinder {

    private static SensorEventBinder instance;

    public Context context;

    private SensorEventBinder(Context context) {
        this.context = context;
    }

    public static SensorEventBinder getInstance(Context context) {
        if (instance == null) {
            instance = new SensorEventBinder(context.getApplicationContext());
        }
        return instance;
    }
}
