package app.core;

public class PaddingKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
