package app.core;

public class EmberSalt {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
