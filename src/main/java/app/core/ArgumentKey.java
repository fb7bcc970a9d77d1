package app.core;

public class ArgumentKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
