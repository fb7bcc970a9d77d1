package app.core;

public final class LayoutKeySeed {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
