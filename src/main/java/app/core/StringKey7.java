package app.core;

public class StringKey7 {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
