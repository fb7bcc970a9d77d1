package app.core;

public class MaskRegistry {
    public static int current() {
        return RandomSeeds.nextInt();
    }
}
