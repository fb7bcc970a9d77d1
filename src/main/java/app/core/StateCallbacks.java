package app.core;

public interface StateCallbacks extends ConnectionListener {

    void onStart2();

    void onStop3();

    void onPause2();

    void onDestroy();

    void onSaveState();

    void onCreate2();

    void onAttach();

    void onDetach();

    void onRefresh();

   default void onPasswordNotSecure() {
   }

   default void onPasswordPolicyError() {
   }
}
