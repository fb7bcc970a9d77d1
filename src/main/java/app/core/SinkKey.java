package app.core;

public class SinkKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
