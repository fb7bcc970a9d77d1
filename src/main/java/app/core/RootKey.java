package app.core;

public class RootKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
