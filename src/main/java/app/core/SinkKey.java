package app.core;

public final class SinkKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
