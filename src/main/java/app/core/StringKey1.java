package app.core;

public class StringKey1 {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
