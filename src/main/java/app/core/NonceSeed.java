package app.core;

public class NonceSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
