package app.core;

public class MixKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
