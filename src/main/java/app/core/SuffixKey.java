package app.core;

public class SuffixKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
