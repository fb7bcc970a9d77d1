package app.core;

public class KeyMaskProvider {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
