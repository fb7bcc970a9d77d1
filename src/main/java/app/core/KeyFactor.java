package app.core;

public class KeyFactor {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
