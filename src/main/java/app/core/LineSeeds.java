package app.core;

public class LineSeeds {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
