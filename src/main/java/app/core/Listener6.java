/*
 * Declares seven lifecycle callbacks and a NOOP instance built from ValueFactory2, and gives
 * invoke a default that ignores its arguments and returns null.
 */
package app.core;

/**
 * A set of callback functions.
 */
public interface Listener6 extends Dispatch80 {
    public void onDestroy();

    public void onStart();

    public void onCreate();

    public void onFinish();

    public void onPause();

    public static Listener6 NOOP = new ValueFactory2();

    public void onResume();

    public void onStop();


    default Object invoke(int id, Object... args) {
        return null;
    }
}
