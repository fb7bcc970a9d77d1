package app.core;

public class MaskSalt {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
