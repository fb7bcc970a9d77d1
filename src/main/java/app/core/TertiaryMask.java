package app.core;

public class TertiaryMask {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
