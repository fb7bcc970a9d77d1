package app.core;

public final class RoleSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
