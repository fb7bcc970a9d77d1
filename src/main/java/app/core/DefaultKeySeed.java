package app.core;

public class DefaultKeySeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
