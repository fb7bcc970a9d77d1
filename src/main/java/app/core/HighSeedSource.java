package app.core;


public final class HighSeedSource {
    private HighSeedSource() {
    }

    public static int seedHigh() {
        return RandomSeeds.nextInt();
    }
}
