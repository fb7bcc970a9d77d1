package app.core;

public class SizeMaskSource {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
