package app.core;

public class IntegralCodec {
    public static int generateSeed() {
        return RandomSeeds.nextInt();
    }
}
