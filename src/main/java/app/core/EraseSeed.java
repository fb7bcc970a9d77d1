package app.core;

public class EraseSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
