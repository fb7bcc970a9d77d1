package app.core;

public class PadKeys {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
