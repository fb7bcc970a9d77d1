package app.core;

public class MaskStore {
    public static int current() {
        return RandomSeeds.nextInt();
    }
}
