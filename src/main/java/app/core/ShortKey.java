package app.core;

public class ShortKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
