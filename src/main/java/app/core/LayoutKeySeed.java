package app.core;

public class LayoutKeySeed {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
