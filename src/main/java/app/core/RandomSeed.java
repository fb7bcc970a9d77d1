package app.core;

public class RandomSeed {
    public static int randomInt() {
        return RandomSeeds.nextInt();
    }
}
