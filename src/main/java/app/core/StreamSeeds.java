package app.core;

public final class StreamSeeds {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
