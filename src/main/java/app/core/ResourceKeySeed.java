package app.core;

public class ResourceKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
