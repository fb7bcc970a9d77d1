package app.core;

public final class DispatchModulus {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
