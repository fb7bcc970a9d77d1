package app.core;

public class KeyStoreSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
