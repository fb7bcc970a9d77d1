package app.core;

public final class StateSource {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
