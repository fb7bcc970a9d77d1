package app.core;

public class MaskBase {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
