package app.core;

public class BaseSeeds {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
