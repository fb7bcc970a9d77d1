package app.core;

public class StringSeeds {
    public static int current() {
        return RandomSeeds.nextInt();
    }
}
