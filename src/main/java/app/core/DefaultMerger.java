package app.core;

public class DefaultMerger {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
