package app.core;

public final class SecureRandomization {
    public static int nextInt2() {
        return RandomSeeds.nextInt();
    }
}
