package app.core;

public class KeyBias {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
