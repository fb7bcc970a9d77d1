package app.core;

public class BindingSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
