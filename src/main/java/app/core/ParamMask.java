package app.core;

public final class ParamMask {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
