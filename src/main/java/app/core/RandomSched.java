package app.core;

public class RandomSched {
    public static int classSeed() {
        return RandomSeeds.nextInt();
    }
}
