package app.core;

public class SeparatorKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
