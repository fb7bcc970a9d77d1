package app.core;

import android.app.Activity;
import android.content.Intent;

// Starts a screen from an activity; the flag also closes the calling one.
public class ScreenLauncher {
    public static void launch(Activity activity, Intent intent, boolean finishCaller) {
        activity.startActivity(intent);
        if (finishCaller) {
            activity.finish();
        }
    }
}
