package app.core;

public final class NameKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
