package app.core;

public class StreamSeeds {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
