package app.core;

public class KeySeedZeta {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
