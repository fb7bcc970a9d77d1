package app.core;

public class DuneSalt {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
