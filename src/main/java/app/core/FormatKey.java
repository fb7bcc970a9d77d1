package app.core;

public final class FormatKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
