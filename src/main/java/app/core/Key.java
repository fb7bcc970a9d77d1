package app.core;

public class Key {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
