package app.core;

public class SecondaryMask {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
