package app.core;

public class ByteSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
