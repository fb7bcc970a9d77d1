package app.core;

public class PrefixKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
