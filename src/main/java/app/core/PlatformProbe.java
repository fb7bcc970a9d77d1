package app.core;

public class PlatformProbe {

    public static boolean check(android.content.Context context) {
        android.app.UiModeManager manager = (android.app.UiModeManager) context.getSystemService(android.content.Context.UI_MODE_SERVICE);
        return manager != null && manager.getCurrentModeType() == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
