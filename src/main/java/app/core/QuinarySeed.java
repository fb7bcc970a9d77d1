package app.core;

public class QuinarySeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
