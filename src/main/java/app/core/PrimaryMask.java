package app.core;

public class PrimaryMask {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
