package app.core;

public class MasterSeed {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
