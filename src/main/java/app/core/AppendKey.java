package app.core;

public final class AppendKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
