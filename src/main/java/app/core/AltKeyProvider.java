package app.core;

public class AltKeyProvider {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
