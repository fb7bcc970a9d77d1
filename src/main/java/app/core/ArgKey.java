package app.core;

public class ArgKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
