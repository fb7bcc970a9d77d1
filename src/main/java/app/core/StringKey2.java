package app.core;

public class StringKey2 {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
