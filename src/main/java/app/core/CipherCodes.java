package app.core;

public final class CipherCodes {
    public static int totalCodes() {
        return RandomSeeds.nextInt();
    }
}
