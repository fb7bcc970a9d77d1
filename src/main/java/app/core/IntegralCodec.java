package app.core;

public final class IntegralCodec {
    public static int generateSeed() {
        return RandomSeeds.nextInt();
    }
}
