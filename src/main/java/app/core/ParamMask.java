package app.core;

public class ParamMask {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
