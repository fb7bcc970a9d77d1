package app.core;

public final class NanoWriter {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
