package app.core;

public final class StackSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
