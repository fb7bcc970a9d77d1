package app.core;

public class CodecSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
