package app.core;

public class NullTextSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
