package app.core;

public class ParameterKeys {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
