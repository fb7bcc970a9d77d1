package app.core;

public interface ShimmerControl extends ConnectionListener
{
    void restartSelf();
    void openFollowUp();
    void applyAndFinish();
    void attachStartup();

   default void clearErrors() {
   }

   default void showProgress() {
   }

   default void refresh() {
   }
    void onStop4();
}
