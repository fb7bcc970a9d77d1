package app.core;

public class RandomSeeds2 {
    public static int nextInt2() {
        return RandomSeeds.nextInt();
    }
}
