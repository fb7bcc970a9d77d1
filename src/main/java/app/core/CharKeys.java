package app.core;

public final class CharKeys {
    public static int key() {
        return RandomSeeds.nextInt();
    }
}
