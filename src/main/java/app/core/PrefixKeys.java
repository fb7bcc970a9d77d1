package app.core;

public class PrefixKeys {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
