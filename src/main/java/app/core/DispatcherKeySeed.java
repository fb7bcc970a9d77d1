package app.core;

public class DispatcherKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
