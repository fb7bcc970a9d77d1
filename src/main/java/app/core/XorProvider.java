package app.core;

public class XorProvider {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
