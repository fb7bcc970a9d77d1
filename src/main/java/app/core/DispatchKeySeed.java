package app.core;

public class DispatchKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
