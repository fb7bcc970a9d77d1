package app.core;

public class PlayerState3 {
    public static long seedHigh = 3562861878281475070L;
    public static long seedLow = 3027920763113911982L;
    public boolean isReady = false;

    public PlayerState3() {
        this.isReady = false;
    }
}
