package app.core;

public final class CodecSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
