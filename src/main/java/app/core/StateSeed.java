package app.core;

public class StateSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
