package app.core;

public class SecureRandomization {
    public static int nextInt2() {
        return RandomSeeds.nextInt();
    }
}
