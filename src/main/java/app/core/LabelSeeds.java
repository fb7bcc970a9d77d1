package app.core;

public class LabelSeeds {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
