package app.core;

public final class ScreenManager {
    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }
}
