package app.core;

public class RangeSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
