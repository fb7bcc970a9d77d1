package app.core;

public final class GateBase {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
