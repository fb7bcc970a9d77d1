package app.core;

public class EmptyProvider {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
