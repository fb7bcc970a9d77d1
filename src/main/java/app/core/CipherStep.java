package app.core;

public class CipherStep {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
