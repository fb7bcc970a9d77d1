package app.core;

public class IntSource2 {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
