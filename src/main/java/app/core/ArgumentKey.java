package app.core;

public final class ArgumentKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
