package app.core;

public class SeedPivot {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
