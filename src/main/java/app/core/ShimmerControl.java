/*
 * Callback contract extending ConnectionListener with five required actions and two optional hooks
 * that do nothing by default.
 */
package app.core;

public interface ShimmerControl extends ConnectionListener
{
    void restartSelf();
    void openFollowUp();
    void applyAndFinish();
    void attachStartup();
    void onStop4();

   default void clearErrors() {
   }

   default void showProgress() {
   }
}
