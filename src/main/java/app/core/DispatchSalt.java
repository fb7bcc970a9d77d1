package app.core;

public final class DispatchSalt {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
