package app.core;

public class KeyCounter {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
