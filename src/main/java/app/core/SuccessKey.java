package app.core;

public class SuccessKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
