package app.core;

public class PaddingSeeds {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
