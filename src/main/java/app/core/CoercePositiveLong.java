package app.core;

public class CoercePositiveLong {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
