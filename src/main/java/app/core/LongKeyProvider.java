package app.core;

public class LongKeyProvider {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
