package app.core;

public class Seeder2 {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
