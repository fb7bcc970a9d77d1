package app.core;

public class FernSalt {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
