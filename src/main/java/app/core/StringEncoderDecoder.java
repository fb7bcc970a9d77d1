package app.core;

public final class StringEncoderDecoder {
    public static int classSeed() {
        return RandomSeeds.nextInt();
    }
}
