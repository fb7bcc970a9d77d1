package app.core;

public final class Seeds5 {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
