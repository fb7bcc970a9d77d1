package app.core;

public final class SwitchSeeds {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
