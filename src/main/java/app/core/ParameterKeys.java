package app.core;

public final class ParameterKeys {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
