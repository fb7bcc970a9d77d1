package app.core;

public class UriKeySeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
