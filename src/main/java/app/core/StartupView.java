package app.core;

// The splash screen as its presenter (SecurityGuardBean) and timers see it.
public interface StartupView extends ConnectionListener {
    void run();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
