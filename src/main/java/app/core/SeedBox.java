package app.core;

public class SeedBox {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
