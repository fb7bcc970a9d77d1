package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

// The app's version as the backend requests carry it (versionApp): the installed package's version name.
public final class ValueOps2Bridge {

    private ValueOps2Bridge() {
    }

    public static String buildAppVersion() {
        Context context = StartupApplication.getAppContext();
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? "" : version;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
