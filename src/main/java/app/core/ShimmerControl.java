package app.core;

public interface ShimmerControl extends ConnectionListener
{
    void onReset();
    void onPlay();
    void onPause3();
    void onStop4();
}
