package app.core;

public final class RotorKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
