package app.core;

public class AppendKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
