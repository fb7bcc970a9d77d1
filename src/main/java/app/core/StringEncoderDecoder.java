package app.core;

public class StringEncoderDecoder {
    public static int classSeed() {
        return RandomSeeds.nextInt();
    }
}
