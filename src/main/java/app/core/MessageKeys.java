package app.core;

public class MessageKeys {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
