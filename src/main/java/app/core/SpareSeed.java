package app.core;

public class SpareSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
