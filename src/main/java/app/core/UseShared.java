package app.core;

public class UseShared {
    public static int randomInt() {
        return RandomSeeds.nextInt();
    }
}
