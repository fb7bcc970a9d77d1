package app.core;

public final class NameKeys {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
