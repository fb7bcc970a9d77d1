package app.core;

public class Lock2 {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
