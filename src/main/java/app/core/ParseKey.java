package app.core;

public final class ParseKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
