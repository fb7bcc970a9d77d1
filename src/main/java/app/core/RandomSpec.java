package app.core;

public class RandomSpec {
    public static int classSeed() {
        return RandomSeeds.nextInt();
    }
}
