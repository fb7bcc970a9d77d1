package app.core;

public class CharMask {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
