package app.core;

public class LogUtils {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
