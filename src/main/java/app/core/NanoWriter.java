package app.core;

public class NanoWriter {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
