package app.core;

public class CharKeys {
    public static int key() {
        return RandomSeeds.nextInt();
    }
}
