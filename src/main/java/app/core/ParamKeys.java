package app.core;

public final class ParamKeys {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
