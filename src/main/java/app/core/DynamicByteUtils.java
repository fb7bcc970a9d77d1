package app.core;

public final class DynamicByteUtils {
    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }
}
