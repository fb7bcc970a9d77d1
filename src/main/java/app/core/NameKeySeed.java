package app.core;

public class NameKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
