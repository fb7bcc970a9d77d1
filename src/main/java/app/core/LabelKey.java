package app.core;

public final class LabelKey {
    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
