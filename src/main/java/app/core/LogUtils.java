package app.core;

public final class LogUtils {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
