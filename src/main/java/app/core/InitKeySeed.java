package app.core;

public class InitKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
