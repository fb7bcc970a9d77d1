package app.core;

public class SeedStream {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
