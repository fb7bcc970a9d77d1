package app.core;

public class Salt {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
