package app.core;

public class ScreenManager {
    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }
}
