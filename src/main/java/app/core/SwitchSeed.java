package app.core;

public final class SwitchSeed {
    public static int classSeed() {
        return RandomSeeds.nextInt();
    }
}
