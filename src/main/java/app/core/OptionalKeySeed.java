package app.core;

public class OptionalKeySeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
