package app.core;

public class PadProvider {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
