package app.core;

public class SharedKeys {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
