package app.core;

public class CipherBias {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
