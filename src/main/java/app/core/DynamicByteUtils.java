package app.core;

public class DynamicByteUtils {
    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }
}
