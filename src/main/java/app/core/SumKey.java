package app.core;

public class SumKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
