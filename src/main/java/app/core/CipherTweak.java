package app.core;

public class CipherTweak {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
