package app.core;

public class StringKey4 {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
