package app.core;

public final class IntUtils {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
