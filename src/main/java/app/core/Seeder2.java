package app.core;

public final class Seeder2 {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
