package app.core;

public class PaddingSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
