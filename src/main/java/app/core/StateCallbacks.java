/*
 * Lifecycle and screen callbacks on top of ConnectionListener; the save-state, detach and both
 * password hooks default to doing nothing.
 */
package app.core;

public interface StateCallbacks extends ConnectionListener {

    void onStart2();

    void onStop3();

    void onPause2();

    void onDestroy();

    default void onSaveState() {
    }

    void onCreate2();

    void onAttach();

    default void onDetach() {
    }

    void onRefresh();

    void onSingleUserPinInfoClicked();

   default void onPasswordNotSecure() {
   }

   default void onPasswordPolicyError() {
   }
}
