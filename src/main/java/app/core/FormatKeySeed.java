package app.core;

public class FormatKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
