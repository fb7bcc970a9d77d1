package app.core;

public final class SuffixKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
