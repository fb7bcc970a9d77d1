package app.core;


public final class GuardedTask28 {
    private GuardedTask28() {
    }

    public static int fillData() { return RandomSeeds.nextInt(); }
}
