package app.core;

public class ReadKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
