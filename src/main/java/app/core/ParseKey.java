package app.core;

public class ParseKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
