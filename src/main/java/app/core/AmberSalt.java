package app.core;

public class AmberSalt {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
