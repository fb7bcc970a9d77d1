package app.core;

public final class SaltState {
    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }
}
