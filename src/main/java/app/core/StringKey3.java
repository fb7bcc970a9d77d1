package app.core;

public class StringKey3 {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
