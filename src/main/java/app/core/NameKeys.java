package app.core;

public class NameKeys {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
