package app.core;

public class CipherCodes {
    public static int totalCodes() {
        return RandomSeeds.nextInt();
    }
}
