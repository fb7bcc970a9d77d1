package app.core;

public final class MessageKeys {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
