package app.core;

public final class NameSeeds {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
