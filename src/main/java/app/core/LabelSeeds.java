package app.core;

public final class LabelSeeds {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
