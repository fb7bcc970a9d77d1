package app.core;

public final class UseShared {
    public static int randomInt() {
        return RandomSeeds.nextInt();
    }
}
