package app.core;

public class StringKey5 {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
