package app.core;

public class MaskHolder {
    public static int current() {
        return RandomSeeds.nextInt();
    }
}
