package app.core;

public class NonceKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
