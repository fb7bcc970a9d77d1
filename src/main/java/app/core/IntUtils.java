package app.core;

public class IntUtils {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
