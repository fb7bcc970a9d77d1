package app.core;

public class PatternKey {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
