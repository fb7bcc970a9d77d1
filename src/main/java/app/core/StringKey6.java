package app.core;

public class StringKey6 {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
