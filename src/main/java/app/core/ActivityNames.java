package app.core;

import android.app.Activity;

// The name the activity tracker keeps an activity under: its class's simple name.
public final class ActivityNames {

    public static String nameOf(Activity activity) {
        return activity.getClass().getSimpleName();
    }
}
