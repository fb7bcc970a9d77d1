package app.core;

public class DataSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
